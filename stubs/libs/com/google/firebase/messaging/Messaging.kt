// Stand-in for Firebase's Kotlin extension com.google.firebase.messaging.messaging (not served).
package com.google.firebase.messaging

import com.google.firebase.Firebase

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
