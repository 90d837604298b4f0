package com.google.firebase.analytics

/** Stand-in for Firebase Analytics: it keeps the user id it is given and sends nothing. */
class FirebaseAnalytics {
    var userId: String? = null
        private set

    fun setUserId(id: String?) {
        userId = id
    }
}
