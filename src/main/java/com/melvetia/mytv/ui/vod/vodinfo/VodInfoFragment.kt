/*
 * Shows a movie's detail dialog: it binds the MovieItem passed in the arguments, shows the VOD
 * player name stored in the portal's app_config preference and wires the play and player-selection
 * buttons. The portal uid is read from the "MYTV" preferences and decoded as a JSON Long each time
 * it is needed, and its text names the preference file that holds app_config. On view creation, a
 * background coroutine makes sure a MovieMeta row exists for this portal and movie. Play, whether
 * from the button or the media keys, runs VodSaveCoroutine unless the category is censored, then
 * VodPlayerNavCoroutine on the main thread.
 */
package com.melvetia.mytv.ui.vod.vodinfo

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import app.data.model.vod.MovieMeta
import app.db.dao.insert
import app.databinding.FragmentVodInfoBinding
import com.melvetia.mytv.ui.vod.CustomVodViewModel
import com.melvetia.mytv.utility.config.AppConfig
import app.util.AppUtils.getPreferences
import app.util.AppUtils.navigate as navigateSafely
import app.vod.playback.AppConfigLiveData
import app.vod.playback.VodInfoFragmentBase
import app.vod.playback.VodPlayerNavCoroutine
import app.vod.playback.VodSaveCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class VodInfoFragment : VodInfoFragmentBase() {

    /**
     * Scoped to this fragment, so the repository and its DAO live as long as the fragment does.
     */
    private val viewModel: CustomVodViewModel by viewModels()

    private lateinit var binding: FragmentVodInfoBinding

    @SuppressLint("RestrictedApi")
    private val keyListener = DialogInterface.OnKeyListener { dialog, keyCode, event ->


        val firstPress = (event.repeatCount == 0)

        // Only the first ACTION_DOWN of a press counts: repeats from a held key have repeatCount
        // above zero and ACTION_UP is ignored, so holding play clicks once.
        if (event.action == KeyEvent.ACTION_DOWN && firstPress) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    binding.playButton.performClick()

                }

                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    binding.playButton.performClick()

                }
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still runs
        // after a click.
        false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_vod_info,
            container, false
        )
        // The listener is attached here and in onResume, and removed in onPause and onDestroyView,
        // so key events never reach a discarded binding.
        dialog?.setOnKeyListener(keyListener)
        binding = FragmentVodInfoBinding.bind(view)



        return view
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        super.onDestroyView()


    }

    override fun onPause() {
        // Detached while paused, so keys pressed while another screen covers this one do not
        // trigger play.
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        viewModel.repository

        // Both arguments are required: if either is missing, the cast of null to a non-null type
        // throws.
        val movieItem = arguments?.get("movie") as MovieItem
        val movieCategory = arguments?.get("movieCategory") as MovieCategoryItem
        // For example, censored == 1 gives true; censored 0 with title "adult" also gives true
        // because case is ignored; censored 0 with a null title gives false, since null == true is
        // false.
        val AppConfig =
            (movieCategory.censored == 1) || movieCategory.title?.equals(
                "Adult",
                ignoreCase = true
            ) == true

        binding.movie = movieItem
        binding.descriptionText.movementMethod = ScrollingMovementMethod()
        // Two lookups: portal_uid from MYTV is decoded as a Long (for example "42" becomes 42),
        // and "42" then names the preference file whose app_config JSON is decoded to AppConfig,
        // with unknown keys ignored.
        binding.playerSelectionButton.text = Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig>(
            getPreferences(
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                    getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                ).toString(),
                requireContext()
            ).getString("app_config", "")!!
        ).vodConfig.playerName
        val preferences = getPreferences(
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
            ).toString(),
            requireContext()
        )
        // Initial value read according to the live data's value type
        val valueType: KClass<*> = String::class
        // With valueType set to String::class, the getString branch is the one taken, so the
        // result fits the cast to String.
        val appConfigValue = when (valueType) {
            Boolean::class -> preferences.getBoolean("app_config", false)
            Int::class -> preferences.getInt("app_config", 0)
            Long::class -> preferences.getLong("app_config", 0L)
            Float::class -> preferences.getFloat("app_config", 0f)
            String::class -> preferences.getString("app_config", "")
            Set::class -> preferences.getStringSet("app_config", emptySet())
            else -> throw RuntimeException("Not support type: ${String::class} for SharedPreferences.liveData")
        } as String
        // The observer ignores the emitted value and rereads both preference files to rebuild the
        // button text; viewLifecycleOwner stops updates once the view is destroyed.
        AppConfigLiveData(
            preferences, "app_config", true, preferences, "app_config", appConfigValue, true
        ).observe(viewLifecycleOwner, Observer {
            binding.playerSelectionButton.text = Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig>(
                getPreferences(
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                        getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                    ).toString(),
                    requireContext()
                ).getString("app_config", "")!!
            ).vodConfig.playerName
        })
        val playerArgs = Bundle()
        // This Bundle is built once and reused for every click on the selection button.
        playerArgs.putString("playerSelectFragment", "movie")
        binding.playerSelectionButton.setOnClickListener {
            // navigateSafely is AppUtils.navigate imported under another name.
            navigateSafely(
                this,
                R.id.action_vodInfoFragment_to_playerSelectionFragment,
                playerArgs

            )
        }
        // Creates the stored entry for this movie if none exists yet
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher and looks up the row by portal uid and by the movie id
            // converted to Int; a null id throws here.
            val Meta = viewModel.getMovieMeta(
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                    getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                ),
                movieItem.id?.toInt()!!,
            )
            if (Meta == null) {
                // A new row gets a null first field, the portal uid, the movie id and two zero
                // counters.
                viewModel.repository.watchHistoryDao.insert(MovieMeta(null,
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                        getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                    ),
                    movieItem.id!!.toInt(),
                    0,
                    0,
                    ))
            }
        }
        binding.playButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("movie", movieItem)

            // Uses the local censored flag, so a censored or "Adult" category skips the save step.
            if (!AppConfig) {
                lifecycleScope.launch(Dispatchers.IO) {
                    VodSaveCoroutine(ClickListener(this@VodInfoFragment, movieItem)).runSuspend()
                }
            }
            // Navigation always runs, switched to the main thread; it is a separate coroutine from
            // the save, so the save is not guaranteed to finish first.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    VodPlayerNavCoroutine(ClickListener(this@VodInfoFragment, movieItem), bundle).runSuspend(this)
                }
            }
        }
    }

    /** The film the play button plays and the screen it was pressed on (the play steps' listener). */
    class ClickListener(@JvmField val `this$0`: VodInfoFragment, @JvmField val `val$movie`: MovieItem) {
        /**
         * Read-only alias for `this$0`.
         */
        val fragment get() = `this$0`
    }

    companion object {
        /**
         * JvmStatic lets code outside this class reach the fragment's private view model through a
         * static call.
         */
        @JvmStatic
        fun getViewModel(fragment: VodInfoFragment) = fragment.viewModel
    }
}
