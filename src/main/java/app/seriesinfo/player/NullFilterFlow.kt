package app.seriesinfo.player

import app.data.model.Episode
import kotlinx.coroutines.flow.FlowCollector

// Forwards only null values to the wrapped collector.
class NullFilterFlow(
    private val upstream: FlowCollector<Episode?>, filter: EpisodeFilterFlow
) :
    FlowCollector<Episode?> {
    /**
     * Non-null episodes are dropped, so downstream only ever receives null.
     */
    override suspend fun emit(value: Episode?) {

        if (value == null) {
            upstream.emit(value)
        }
    }
}
