/*
 * Lets the user pick a video player from PlayerManager.players and saves it as the movie or series
 * player in the current portal's configuration. The "playerSelectFragment" argument chooses the
 * slot: "movie" uses vodConfig and "series" uses generalConfig. Reading the current choice and
 * saving a new one follow the same chain. The "MYTV" preferences give the portal uid, and its
 * decoded Long, as text, names the preferences file that holds the AppConfig JSON under
 * "app_config". Any other argument value shows the list with no mark, and a tap only closes the
 * dialog.
 */
package com.melvetia.mytv.ui.series.seriesinfo.player

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvetia.mytv.R
import app.databinding.FragmentPlayerSelectionBinding
import app.ui.player.select.PlayerSelectAdapter
import com.melvetia.mytv.utility.config.AppConfig
import com.melvetia.mytv.utility.config.PlayerConfig
import com.melvetia.mytv.utility.config.PlayerManager
import app.util.AppUtils
import series.player.selection.PlayerSelectionFragmentBase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PlayerSelectionFragment : PlayerSelectionFragmentBase() {
    private lateinit var binding: FragmentPlayerSelectionBinding
    private lateinit var playerSelectionAdapter: PlayerSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_player_selection, container, false)
        binding = FragmentPlayerSelectionBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // This is null when no arguments or no such key were given, and then nothing is
        // preselected or saved.
        val fragment: String? = this.arguments?.getString("playerSelectFragment")
        playerSelectionAdapter = PlayerSelectAdapter(this.requireContext(), PlayerManager.players)
        binding.playerListView.adapter = playerSelectionAdapter
        playerSelectionAdapter.notifyDataSetChanged()
        // Marks the player already stored for this slot so the list opens on the current choice,
        // and notifyDataSetChanged redraws the rows with the new selectedId.
        when (fragment){
            "movie" -> {
                val pUid = AppUtils.getPreferences("MYTV",requireContext() ).getString("portal_uid" , "")
                // The uid is stored as the JSON text of a Long, and turning it back into a string
                // gives the name of the per-portal preferences file.
                val pId = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(pUid!!).toString()
                val jsonConfig = AppUtils.getPreferences(pId,requireContext()).getString("app_config", "")
                val AppConfig = Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig>(jsonConfig!!)
                playerSelectionAdapter.selectedId = AppConfig.vodConfig.id
                playerSelectionAdapter.notifyDataSetChanged()
            }
            "series" -> {
                val pUid = AppUtils.getPreferences("MYTV",requireContext() ).getString("portal_uid" , "")
                val pId = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(pUid!!).toString()
                val jsonConfig = AppUtils.getPreferences(pId,requireContext()).getString("app_config", "")
                val AppConfig = Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig>(jsonConfig!!)
                // Series playback reads its player from generalConfig, not from a series-specific
                // field.
                playerSelectionAdapter.selectedId = AppConfig.generalConfig.id
                playerSelectionAdapter.notifyDataSetChanged()
            }
        }

        binding.playerListView.setOnItemClickListener { _, _, position, _ ->
            val json = Json {
                // With encodeDefaults the saved JSON keeps fields that equal their defaults, so
                // every AppConfig field is written back.
                encodeDefaults = true
                ignoreUnknownKeys = true
            }
            val PlayOne = playerSelectionAdapter.items[position] as PlayerConfig
            if (fragment != null) {
                when (fragment){
                    "movie" -> {
                        // The config is read again on each tap instead of reusing the copy read at
                        // startup, so only this one slot changes against what is stored now.
                        val pUid = AppUtils.getPreferences("MYTV",requireContext() ).getString("portal_uid" , "")
                        val pId = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(pUid!!).toString()
                        val jsonConfig = AppUtils.getPreferences(pId,requireContext()).getString("app_config", "")
                        val AppConfig = Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig>(jsonConfig!!)
                        AppConfig.vodConfig = PlayOne
                        val sharedPreferences: SharedPreferences = AppUtils.getPreferences(pId,requireContext())
                        val jsonConfigNew = json.encodeToString(AppConfig)
                        with(sharedPreferences.edit()) {
                            putString("app_config", jsonConfigNew)
                            // apply updates the in-memory preferences at once and writes them to
                            // disk in the background.
                            apply()
                        }
                    }
                    "series" -> {
                        val pUid = AppUtils.getPreferences("MYTV",requireContext() ).getString("portal_uid" , "")
                        val pId = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(pUid!!).toString()
                        val jsonConfig = AppUtils.getPreferences(pId,requireContext()).getString("app_config", "")
                        val AppConfig = Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig>(jsonConfig!!)
                        // This is the same read-modify-write as the movie branch, replacing only
                        // generalConfig.
                        AppConfig.generalConfig = PlayOne
                        val sharedPreferences: SharedPreferences = AppUtils.getPreferences(pId,requireContext())
                        val jsonConfigNew = json.encodeToString(AppConfig)
                        with(sharedPreferences.edit()) {
                            putString("app_config", jsonConfigNew)
                            apply()
                        }
                    }
                }
            }
            // Closes the dialog on every tap, including when fragment is null or matched no branch
            // and nothing was saved.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
