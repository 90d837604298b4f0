package app.data.model.series

/** A row of series_watch_history: how far an episode of a series of a portal was watched (StalkerDatabase_Impl's schema). */
data class EpisodeItem(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long,
    @JvmField val seriesId: Int,
    @JvmField val seasonId: Int,
    @JvmField val episodeId: Int,
    @JvmField val position: Int,
    @JvmField val totalTime: Int
)
