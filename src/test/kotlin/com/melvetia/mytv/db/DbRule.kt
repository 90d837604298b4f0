package com.melvetia.mytv.db

import androidx.room.CoroutinesRoom
import app.di.component.AppComponent
import androidx.room.RoomSQLiteQuery
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Opens the app's database the way the program does, and runs DAO callables the way their callers do. */
fun openDb(): StalkerDatabase = AppComponent(RuntimeEnvironment.getApplication()).stalkerDatabase()

/** A callable run as a suspend DAO method body: CoroutinesRoom.execute in a transaction. */
fun StalkerDatabase.exec(callable: Callable<*>): Any? = runBlocking { CoroutinesRoom.execute(this@exec, true, callable) }

fun query(sql: String, vararg args: Long): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(sql, args.size).also { q -> args.forEachIndexed { i, v -> q.bindLong(i + 1, v) } }

/** Reads one long column of every row. */
fun StalkerDatabase.longs(sql: String): List<Long> =
    query(sql).let { q -> openHelper.readableDatabase.query(q).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() } }

/** A callable run as a suspend DAO read: CoroutinesRoom.execute outside a transaction. */
fun <T> StalkerDatabase.read(callable: Callable<T>): T = runBlocking { CoroutinesRoom.execute(this@read, false, callable) }

/** The first value of a callable run as a DAO Flow method: CoroutinesRoom.createFlow over one table. */
fun <T> StalkerDatabase.watch(table: String, callable: Callable<T>): T =
    runBlocking { CoroutinesRoom.createFlow(this@watch, false, arrayOf(table), callable).first() }
