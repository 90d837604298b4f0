package app.data.model.vod

/** A row of vod_watch_history: how far a film of a portal was watched (StalkerDatabase_Impl's schema). */
data class MovieMeta(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long,
    @JvmField val vodId: Int,
    @JvmField val position: Int,
    @JvmField val totalTime: Int
) {
    /** A film's progress as the players save it: uid is the portal's, movieId the portal's film id. */
    constructor(uid: Long, movieId: Int, currentPosition: Int, duration: Int) : this(null, uid, movieId, currentPosition, duration)

    /** The film's length in ms (totalTime). */
    @JvmField
    val duration: Int = totalTime
}
