/*
 * Marks the countdown's channel by setting i and storing the decoded portal uid in h. Then, unless
 * m is "1", it inserts the channel through Room, with the true argument running the insert in a
 * transaction.
 */
package app.tv.coroutines

import androidx.room.CoroutinesRoom
import app.db.dao.ChannelInsertTask
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.INSTANCE
import unnamed.JsonSettingsConfigurator as JsonSetup

suspend fun ChannelCountdownTimer.saveChannel() {

    fragmentRef.fragment.apply {

        channel.i = true

        channel.h =
            Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Long>(
                AppUtils.prefs("MYTV", requireContext())
                    .getString("portal_uid", "")!!
            )

        if (!channel.m.equals("1")) {
            try {
                val channelDao = customTvViewModel.repository.channelDao
                // Only this insert is guarded; a failed uid decode above escapes to the caller,
                // after i is already set.
                CoroutinesRoom.execute(
                    channelDao.db,
                    true,
                    ChannelInsertTask(channelDao, channel)
                )
            } catch (e: Exception) {
                k1.a.d.d.a(e)
            }
        }
    }
}
