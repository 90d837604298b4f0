package app.client.core.repository

import androidx.room.CoroutinesRoom
import app.data.model.Portal2
import app.data.model.Resource
import app.db.dao.CacheDao
import app.db.dao.ChannelDeleteTask
import app.db.dao.PortalDao
import app.di.component.api.StalkerApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Probes a portal address the user gives (that a portal answers there, and where its load.php lies)
 * and keeps the portal rows (portalDao: the portal and fake_Stalker tables).
 */
open class PortalRepository(val api: StalkerApi) {
    /** The portal DAO, StalkerDatabase.accountDao(). */
    lateinit var portalDao: PortalDao

    /** With the portal DAO as StalkerDatabase.accountDao() hands it out. */
    constructor(portalDao: CacheDao, api: StalkerApi) : this(api) {
        this.portalDao = portalDao as PortalDao
    }

    /** Saves the portal: a new row when its uid is null, else the row of that uid replaced. */
    suspend fun syncPortals(portal: Portal2) {
        CoroutinesRoom.execute(portalDao.database, true, ChannelDeleteTask(portalDao, portal))
    }

    /** The url itself when a portal page answers at it. */
    fun checkUrl(url: String): Flow<Resource<String>> = probe {
        api.download(url).close()
        url
    }

    /** The path of the portal's load.php, as its xpcom.common.js names it after the portal's address. */
    fun resolveUrl(url: String): Flow<Resource<String>> = probe {
        val script = api.download(url.trimEnd('/') + "/xpcom.common.js").string()
        Regex("""portal_ip\s*\+\s*"([^"]*load\.php)"""").find(script)?.groupValues?.get(1)
            ?: throw IllegalStateException("No portal at $url")
    }

    private fun probe(call: suspend () -> String): Flow<Resource<String>> =
        flow<Resource<String>> { emit(Resource.success(call())) }
            .onStart { emit(Resource.loading(null)) }
            .catch { emit(Resource.error(it.message ?: "No portal at this address", null, it)) }
}
