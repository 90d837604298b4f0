package app.data.model.entities

/** A row of tv_genre_position: where a favourite TV genre sits in a portal's list (StalkerDatabase_Impl's schema). */
data class ItemEntry(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long?,
    @JvmField val tvGenreId: Long?,
    @JvmField val genrePosition: Int
) {
    /** The favourite-genre saves' name for tvGenreId. */
    constructor(portalUid: Long?, genreId: Long?, genrePosition: Int) : this(null, portalUid, genreId, genrePosition)
}
