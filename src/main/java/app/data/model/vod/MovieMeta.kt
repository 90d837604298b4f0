package app.data.model.vod

/** A row of vod_watch_history: how far a film of a portal was watched (StalkerDatabase_Impl's schema). */
data class MovieMeta(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long,
    @JvmField val vodId: Int,
    @JvmField val position: Int,
    @JvmField val totalTime: Int
)
