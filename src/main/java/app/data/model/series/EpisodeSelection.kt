package app.data.model.series

/** A row of series_history: the season and episode last chosen for a series of a portal (StalkerDatabase_Impl's schema). */
data class EpisodeSelection(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long,
    @JvmField val seriesId: Int,
    @JvmField val seasonId: Int,
    @JvmField val episodeId: Int
) {
    /** The episode picker's name for episodeId. */
    val episodeNumber: Int
        get() = episodeId
}
