package app.data.model.entity

/** A row of vod_category_position: where a favourite film category sits in a portal's list (StalkerDatabase_Impl's schema). */
data class CategoryPositionEntity2(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long?,
    @JvmField val movieCategoryId: Long?,
    @JvmField val categoryPosition: Int
) {
    /** A position row as the favourite steps make it: id is the category's row id. */
    constructor(portalUid: Long?, id: Long?, categoryPosition: Int) : this(null, portalUid, id, categoryPosition)

    val id: Long? get() = movieCategoryId
}
