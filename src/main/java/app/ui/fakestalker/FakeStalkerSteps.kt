package app.ui.fakestalker

import app.data.model.FakeStalker
import app.data.model.Resource
import app.db.dao.DeleteSeriesEntryTask
import app.db.dao.DeviceInfoQuery
import app.db.dao.PortalDao
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.melvetia.mytv.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** The alternative MAC's token was had: its row is marked connected and the screen says so. */
class LoginResultAction(val load: FakeStalkerLoadCoroutine, continuation: Continuation<*>?) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(value: Resource<*>) {
        load.fakeStalker.connected = true
        val fragment = load.fragmentOwner
        fragment.binding.messageText.text = fragment.getString(R.string.fake_stalker_connected, load.fakeStalker.mac)
    }
}

/** A failure of the alternative-MAC login's steps: logged only. */
class LoginErrorAction<T>(continuation: Continuation<*>?) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) = Timber.e(cause)
}

/** The stored alternative MAC (the first fake_Stalker row), or null when none is stored. */
suspend fun PortalDao.getFakeStalker(): FakeStalker? = CoroutinesRoom.execute(database, false,
    DeviceInfoQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM fake_Stalker ORDER BY uid LIMIT 1", 0)))

/** Writes the alternative MAC's row back (UPDATE OR REPLACE fake_Stalker) through DeleteSeriesEntryTask. */
suspend fun PortalDao.deleteSeriesEntry(fakeStalker: FakeStalker) {
    CoroutinesRoom.execute(database, true, DeleteSeriesEntryTask(this, fakeStalker))
}
