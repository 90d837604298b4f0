package com.google.firebase.ktx

/** Stand-in for Firebase's entry point (analytics and crash reporting are not served here). */
object Firebase
