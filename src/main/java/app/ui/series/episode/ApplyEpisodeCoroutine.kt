package app.ui.series.episode

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the chosen episode and the stored value to the view model, then dismisses the fragment.
 */
class ApplyEpisodeCoroutine(
    val holder: EpisodeItemClickListener,
    val episodeId: Int
) {

    suspend fun run(scope: CoroutineScope) {

        val viewModel =
            holder.callbacks.host.viewModel.value

        // Throws if the ref was never set before this runs.
        val position = holder.ref.element!!

        // The update is issued before the dialog is dismissed.
        viewModel.updateCategoryPosition(episodeId, position)

        holder.callbacks.host.dismiss()
    }
}
