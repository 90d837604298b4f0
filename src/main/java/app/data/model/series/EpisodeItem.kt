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
) {
    /** The players' form: a user's (portal's) position in an episode. */
    constructor(seriesId: Int, userId: Long, position: Int, duration: Int, episodeId: Int, seasonId: Int) :
        this(null, userId, seriesId, seasonId, episodeId, position, duration)

    val duration: Int
        get() = totalTime

    constructor(userId: Long, seriesId: Int, seasonId: Int, episodeId: Int, currentPosition: Int, duration: Int) :
        this(null, userId, seriesId, seasonId, episodeId, currentPosition, duration)
}
