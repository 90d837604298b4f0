package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val instance = FirebaseAnalytics()

/** Stand-in for Firebase.analytics: the one analytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = instance
