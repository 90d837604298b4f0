package com.google.firebase.crashlytics

/** Stand-in for Firebase Crashlytics: it keeps the user id it is given and reports nothing. */
class FirebaseCrashlytics private constructor() {
    var userId: String? = null
        private set

    fun setUserId(id: String) {
        userId = id
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
