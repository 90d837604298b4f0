package com.melvetia.mytv.ui.login

import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.db.dao.DeleteByIdTask
import app.util.AppUtils
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.data.model.Portal2
import app.data.model.Resource
import app.data.model.Status
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

/**
 * Probes url for a portal: the page must answer, and its script must name the load.php path.
 * checkResult then holds the portal to save (uid kept, final address = url less "/c/" plus the
 * path) or the error; the form's texts follow.
 */
fun PortalViewModel.checkPortal(uid: Long?, name: String, url: String) {
    urlText.value = url
    checkResult.value = Resource.loading(null)
    viewModelScope.launch {
        val checked = portalRepository.checkUrl(url).last()
        val resolved = if (checked.status == Status.SUCCESS) portalRepository.resolveUrl(url).last() else checked
        if (resolved.status != Status.SUCCESS) {
            messageText.value = resolved.message
            checkResult.value = Resource.error(resolved.message, null)
            return@launch
        }
        val path = resolved.data!!
        val finalUrl = url.replace("/c/", "") + path
        pathText.value = path
        finalUrlText.value = finalUrl
        checkResult.value = Resource.success(Portal2(uid, name, url, path, finalUrl, false, true))
    }
}

/**
 * Makes portal the one to use: the others are marked inactive, it is marked active, and its
 * uid and final address are written where the loading screen reads them (JSON-encoded).
 */
suspend fun PortalViewModel.connect(portal: Portal2) {
    val dao = portalRepository.portalDao
    CoroutinesRoom.execute(dao.database, true, DeleteByIdTask(dao, portal.uid!!))
    portal.isActive = true
    portalRepository.syncPortals(portal)
    AppUtils.getPreferences("MYTV", context).edit().putString("portal_uid", Json.encodeToString(portal.uid)).commit()
    AppUtils.getPreferences(portal.uid.toString(), context).edit().putString("portal_url", Json.encodeToString(portal.finalUrl)).commit()
}
