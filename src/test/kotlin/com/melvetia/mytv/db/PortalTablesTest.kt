package com.melvetia.mytv.db

import app.data.model.FakeStalker
import app.data.model.Portal2
import app.db.dao.ChannelDeleteTask
import app.db.dao.DeleteByIdTask
import app.db.dao.DeleteEntityTask
import app.db.dao.DeleteSeriesEntryTask
import app.db.dao.DeviceInfoQuery
import app.db.dao.FirstIntQuery
import app.db.dao.InsertEntityTask
import app.db.dao.PlaylistListQuery
import app.db.dao.PortalDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** portal and fake_Stalker through PortalDao (StalkerDatabase.accountDao()) and its callables. */
@RunWith(RobolectricTestRunner::class)
class PortalTablesTest {
    private val db = openDb()
    private val dao = db.accountDao() as PortalDao

    @After
    fun close() = db.close()

    private fun portal(uid: Long?, name: String, active: Boolean) = Portal2(uid, name, "http://$name", "c/", "http://$name/c/", active, true)

    private fun list() = db.read(PlaylistListQuery(dao, query("SELECT * FROM portal ORDER BY uid"))) as List<*>

    @Test
    fun insertListsAndCounts() {
        db.exec(ChannelDeleteTask(dao, portal(null, "one", true)))
        db.exec(ChannelDeleteTask(dao, portal(null, "two", false)))
        assertEquals(listOf(portal(1, "one", true), portal(2, "two", false)), list())
        assertEquals(2, db.read(FirstIntQuery(dao, query("SELECT COUNT(*) FROM portal"))))
    }

    @Test
    fun insertWithTheSameUidReplaces() {
        db.exec(ChannelDeleteTask(dao, portal(null, "one", true)))
        db.exec(ChannelDeleteTask(dao, portal(1, "renamed", true)))
        assertEquals(listOf(portal(1, "renamed", true)), list())
    }

    @Test
    fun deactivateOthersLeavesTheGivenPortal() {
        for (n in listOf("a", "b", "c")) db.exec(ChannelDeleteTask(dao, portal(null, n, true)))
        db.exec(DeleteByIdTask(dao, 2))
        assertEquals(listOf(false, true, false), list().map { (it as Portal2).isActive })
    }

    @Test
    fun updateAndDelete() {
        db.exec(ChannelDeleteTask(dao, portal(null, "one", true)))
        db.exec(ChannelDeleteTask(dao, portal(null, "two", true)))
        db.exec(InsertEntityTask(dao, portal(1, "first", false)))
        db.exec(DeleteEntityTask(dao, portal(2, "two", true)))
        assertEquals(listOf(portal(1, "first", false)), list())
    }

    @Test
    fun fakeStalkerRowIsUpdatedAndRead() {
        db.openHelper.writableDatabase.execSQL("INSERT INTO fake_Stalker (mac, isConnect) VALUES ('00:1A:79:00:00:01', 0)")
        db.exec(DeleteSeriesEntryTask(dao, FakeStalker(1, "00:1A:79:00:00:02", true)))
        assertEquals(FakeStalker(1, "00:1A:79:00:00:02", true), db.read(DeviceInfoQuery(dao, query("SELECT * FROM fake_Stalker WHERE uid = ?", 1))))
        assertNull(db.read(DeviceInfoQuery(dao, query("SELECT * FROM fake_Stalker WHERE uid = ?", 9))))
    }
}
