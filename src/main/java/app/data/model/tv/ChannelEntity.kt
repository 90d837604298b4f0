package app.data.model.tv

/** A row of tv_channel_position: where a channel sits in a favourite genre of a portal (StalkerDatabase_Impl's schema). */
data class ChannelEntity(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long?,
    @JvmField val genreId: Long?,
    @JvmField val channelId: Long?,
    @JvmField val channelPosition: Int
)
