package app.data.model.entities

/** A row of series_category_position: where a favourite series category sits in a portal's list (StalkerDatabase_Impl's schema). */
data class CategoryPositionEntity(
    @JvmField val uid: Long? = null,
    @JvmField val portalUid: Long?,
    @JvmField val seriesCategoryId: Long?,
    @JvmField val categoryPosition: Int
)
