/*
 * Receives observed values and routes each one by the integer kind fixed at construction. Kind 0
 * forwards the raw value into a coroutine channel, while kinds 1 to 5 expect a Resource and update
 * a RadioFragment or a TvFragment held in target. On SUCCESS each of those branches builds a fresh
 * adapter from the payload, attaches it to a list in the fragment's binding and sets a highlighted
 * item. ERROR and LOADING only hand the resource to k1.a.d.d. The TV channel and category branches
 * also restore a saved position from stored settings, so the fragment must be attached and its
 * binding ready before data arrives; any other kind throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.Observer
import com.melvetia.mytv.ui.menu.MainMenuAdapter
import com.melvetia.mytv.ui.tv.adapter.CategoryAdapter
import com.melvetia.mytv.ui.tv.adapter.ShortEpgAdapter
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import app.data.model.Resource
import app.data.model.Status
import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.genre.GenreJs
import com.melvetia.mytv.api.model.shortepg.ShortEpgJs
import com.melvetia.mytv.ui.radio.RadioFragment
import com.melvetia.mytv.ui.tv.TvFragment
import java.util.TimeZone

/**
 * Observer shared by the TV and radio screens; [kind] selects which result is handled
 * and [target] is the channel or fragment that receives it.
 */
class FragmentDataObserver<T>(val kind: Int, val target: Any) : Observer<T> {
    /**
     * The cast of target follows kind, so pairing a kind with the wrong target type fails with
     * ClassCastException on the first update, not at construction.
     */
    override fun onChanged(it: T) {
        when (kind) {
            0 -> {
                (target as kotlinx.coroutines.channels.SendChannel<Any?>).offer(it)
                return
            }
            1 -> {
                val fragment =
                    target as RadioFragment
                // Each branch force-casts the payload, so a SUCCESS resource whose data is null,
                // or of another type, throws here instead of updating the screen.
                when ((it as Resource<*>).status) {
                    Status.SUCCESS -> {
                        fragment.mainMenuAdapter =
                            MainMenuAdapter(
                                fragment.requireContext(), it.data!! as List<String?>
                            )
                        fragment.binding.radioMainMenuView.adapter = fragment.mainMenuAdapter
                        // The radio menu starts with item 3 highlighted, while the TV menu in kind
                        // 4 starts at 0; the notify call after the assignment redraws the list
                        // with that highlight.
                        fragment.mainMenuAdapter.selectedItem = 3
                        fragment.mainMenuAdapter.notifyDataSetChanged()
                    }
                    // ERROR and LOADING pass the resource's string form to k1.a.d.d only when
                    // k1.a.d.a() returns a positive value, and leave the fragment unchanged.
                    Status.ERROR -> if (k1.a.d.a() > 0) k1.a.d.d.b(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                    Status.LOADING -> if (k1.a.d.a() > 0) k1.a.d.d.e(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                }
                return
            }
            2 -> {
                val fragment2 =
                    target as TvFragment
                when ((it as Resource<*>).status) {
                    Status.SUCCESS -> {
                        fragment2.shortEpgAdapter =
                            ShortEpgAdapter(fragment2.requireContext(), (it.data as ShortEpgJs?)?.js!!)
                        fragment2.binding.includeShortEpg.shortEpgList.adapter =
                            fragment2.shortEpgAdapter
                        fragment2.binding.includeShortEpg.shortEpgList.itemsCanFocus = false
                        if ((it.data as ShortEpgJs?)!!.js.isNotEmpty()) {
                            val shortEpgAdapter = fragment2.shortEpgAdapter
                            // If no programme contains the current time, -1 stays as the
                            // selection.
                            var currentIndex = -1
                            // Marks the programme that is running at the current local time
                            (it.data as ShortEpgJs).js.forEachIndexed { index, item ->
                                var zoneId = TimeZone.getDefault().id
                                // The default zone id is replaced by its entry in aliasMap when
                                // one exists, and the resulting id is passed to h1.d.a.q.m to get
                                // the zone whose rules supply the offset below.
                                val aliasMap = h1.d.a.q.f
                                b1.a.q.a.M0(zoneId, "zoneId")
                                b1.a.q.a.M0(aliasMap, "aliasMap")
                                val alias = aliasMap[zoneId]
                                if (alias != null) {
                                    zoneId = alias
                                }
                                val zone = h1.d.a.q.m(zoneId)
                                // The current time is read again for every item, so each programme
                                // is compared against a fresh value. The milliseconds are split
                                // with Y and a0 against 1000, the second part scaled by 1000000,
                                // before the instant is built.
                                val currentTimeMillis = System.currentTimeMillis()
                                val instant = h1.d.a.d.m(
                                    b1.a.q.a.Y(currentTimeMillis, 1000L),
                                    b1.a.q.a.a0(currentTimeMillis, 1000) * 1000000
                                )
                                val offset = zone.rules.getOffset(instant)
                                val now = h1.d.a.g.v(instant.epochSecond, instant.nano, offset)
                                // startTime and endTime are parsed with the fragment's
                                // timeFormatter, so their text must match that pattern.
                                val start = h1.d.a.g.w(item.startTime, fragment2.timeFormatter)
                                val end = h1.d.a.g.w(item.endTime, fragment2.timeFormatter)
                                // Both comparisons are strict. A programme from 20:00 to 21:00
                                // matches at 20:30 but not at exactly 20:00 or 21:00. The loop
                                // does not stop at a match, so if two programmes both contain the
                                // current time the later index wins.
                                val afterStart = now.isAfter(start)
                                val beforeEnd = now.isBefore(end)
                                if (afterStart && beforeEnd) {
                                    currentIndex = index
                                }
                            }
                            shortEpgAdapter.selectedItem = currentIndex
                            shortEpgAdapter.notifyDataSetChanged()
                            fragment2.shortEpgAdapter.notifyDataSetChanged()
                            // With programmes present, the list and icon are both passed to k0;
                            // when the list is empty they are passed to z instead.
                            z0.e.a.c.a.k0(fragment2.binding.includeShortEpg.shortEpgList)
                            z0.e.a.c.a.k0(fragment2.binding.includeShortEpg.shortEpgIcon)
                        } else {
                            z0.e.a.c.a.z(fragment2.binding.includeShortEpg.shortEpgList)
                            z0.e.a.c.a.z(fragment2.binding.includeShortEpg.shortEpgIcon)
                        }
                    }
                    // Unlike the other branches, errors here pass the throwable to k1.a.d.d.a
                    // without first checking k1.a.d.a().
                    Status.ERROR -> k1.a.d.d.a(it.throwable)
                    Status.LOADING -> if (k1.a.d.a() > 0) k1.a.d.d.e(
                        null,
                        it.toString(),
                        *arrayOfNulls(0)
                    )
                }
                return
            }
            3 -> {
                val fragment3 =
                    target as TvFragment
                when ((it as Resource<*>).status) {
                    Status.SUCCESS -> {
                        fragment3.channelAdapter =
                            TvChannelAdapter(
                                fragment3.requireContext(),
                                (it.data as ChannelsJs?)?.js?.channels!!
                            )
                        fragment3.binding.tvChannelList.adapter = fragment3.channelAdapter
                        // The last position is stored in preferences named after the portal uid
                        if ({
                                val portalUid = z0.e.a.c.a.x("MYTV", fragment3.requireContext())
                                    .getString("portal_uid", "")
                                val uidJson = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                                val prefsName = (uidJson.decodeFromString(
                                    b1.a.q.a.Y0(uidJson.serializersModule, d1.s.c.u.c(java.lang.Long.TYPE)),
                                    portalUid!!
                                ) as Number).toLong().toString()
                                val string = z0.e.a.c.a.x(prefsName, fragment3.requireContext())
                                    .getString("last_channel_position", "")
                                val positionJson = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                                positionJson.decodeFromString(
                                    b1.a.q.a.Y0(positionJson.serializersModule, d1.s.c.u.c(java.lang.Integer.TYPE)),
                                    string!!
                                ) as Int
                            }() < fragment3.channelAdapter.count) {
                            // The same lookup runs again to get the position handed to
                            // z0.e.a.c.a.I together with the list and adapter.
                            val tvChannelList = fragment3.binding.tvChannelList
                            val tvAdapter = fragment3.channelAdapter
                            val portalUid2 = z0.e.a.c.a.x("MYTV", fragment3.requireContext())
                                .getString("portal_uid", "")
                            val uidJson2 = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                            val prefsName2 = (uidJson2.decodeFromString(
                                b1.a.q.a.Y0(uidJson2.serializersModule, d1.s.c.u.c(java.lang.Long.TYPE)),
                                portalUid2!!
                            ) as Number).toLong().toString()
                            val string2 = z0.e.a.c.a.x(prefsName2, fragment3.requireContext())
                                .getString("last_channel_position", "")
                            val positionJson2 = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                            z0.e.a.c.a.I(
                                tvChannelList, tvAdapter, positionJson2.decodeFromString(
                                    b1.a.q.a.Y0(positionJson2.serializersModule, d1.s.c.u.c(java.lang.Integer.TYPE)),
                                    string2!!
                                ) as Int
                            )
                        }
                    }
                    Status.ERROR -> if (k1.a.d.a() > 0) k1.a.d.d.b(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                    Status.LOADING -> if (k1.a.d.a() > 0) k1.a.d.d.e(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                }
                return
            }
            4 -> {
                val fragment4 =
                    target as TvFragment
                when ((it as Resource<*>).status) {
                    Status.SUCCESS -> {
                        // Same shape as the radio branch in kind 1, but for the TV menu view.
                        fragment4.mainMenuAdapter =
                            MainMenuAdapter(
                                fragment4.requireContext(), it.data!! as List<String?>
                            )
                        fragment4.binding.tvMainMenu.adapter = fragment4.mainMenuAdapter
                        fragment4.mainMenuAdapter.selectedItem = 0
                        fragment4.mainMenuAdapter.notifyDataSetChanged()
                    }
                    Status.ERROR -> if (k1.a.d.a() > 0) k1.a.d.d.b(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                    Status.LOADING -> if (k1.a.d.a() > 0) k1.a.d.d.e(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                }
                return
            }
            5 -> {
                val fragment5 =
                    target as TvFragment
                when ((it as Resource<*>).status) {
                    Status.SUCCESS -> {
                        fragment5.categoryAdapter =
                            CategoryAdapter(
                                fragment5.requireContext(),
                                (it.data as GenreJs?)?.genres!!
                            )
                        fragment5.binding.tvCategoryList.adapter = fragment5.categoryAdapter
                        // The adapter is notified before the saved position is applied, and again
                        // after selectedItem is set.
                        fragment5.categoryAdapter.notifyDataSetChanged()
                        // The last position is stored in preferences named after the portal uid
                        fragment5.binding.tvCategoryList.setSelection({
                            val portalUid = z0.e.a.c.a.x("MYTV", fragment5.requireContext())
                                .getString("portal_uid", "")
                            val uidJson = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                            val prefsName = (uidJson.decodeFromString(
                                b1.a.q.a.Y0(uidJson.serializersModule, d1.s.c.u.c(java.lang.Long.TYPE)),
                                portalUid!!
                            ) as Number).toLong().toString()
                            val string = z0.e.a.c.a.x(prefsName, fragment5.requireContext())
                                .getString("last_tv_category_position", "")
                            val positionJson = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                            positionJson.decodeFromString(
                                b1.a.q.a.Y0(positionJson.serializersModule, d1.s.c.u.c(java.lang.Integer.TYPE)),
                                string!!
                            ) as Int
                        }())
                        // Read again through the same chain, so the highlight matches the
                        // selection set above as long as the stored value has not changed in
                        // between.
                        fragment5.categoryAdapter.selectedItem = {
                            val portalUid2 = z0.e.a.c.a.x("MYTV", fragment5.requireContext())
                                .getString("portal_uid", "")
                            val uidJson2 = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                            val prefsName2 = (uidJson2.decodeFromString(
                                b1.a.q.a.Y0(uidJson2.serializersModule, d1.s.c.u.c(java.lang.Long.TYPE)),
                                portalUid2!!
                            ) as Number).toLong().toString()
                            val string2 = z0.e.a.c.a.x(prefsName2, fragment5.requireContext())
                                .getString("last_tv_category_position", "")
                            val positionJson2 = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1)
                            positionJson2.decodeFromString(
                                b1.a.q.a.Y0(positionJson2.serializersModule, d1.s.c.u.c(java.lang.Integer.TYPE)),
                                string2!!
                            ) as Int
                        }()
                        fragment5.categoryAdapter.notifyDataSetChanged()
                    }
                    Status.ERROR -> if (k1.a.d.a() > 0) k1.a.d.d.b(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                    Status.LOADING -> if (k1.a.d.a() > 0) k1.a.d.d.e(
                        null, it.toString(), *arrayOfNulls(0)
                    )
                }
                return
            }
            else -> throw NullPointerException()
        }
    }
}
