package app.data.model

/** The result of a load: its status, the data, and on error the message and the cause. */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val throwable: Throwable? = null
) {
    val state: Status get() = status

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T? = null, throwable: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, data, message, throwable)

        @JvmStatic
        fun <T> error(throwable: Throwable): Resource<T> = error(throwable.message, null, throwable)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
