// Stand-in for Firebase's Kotlin extension com.google.firebase.analytics.analytics (not served).
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
