package app.data.model

/** What a Resource holds; callers branch on the ordinal, so the order stays SUCCESS, ERROR, LOADING. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
