// Stand-in for Firebase's com.google.firebase.Firebase (not served): the receiver of the Kotlin extensions
// Firebase.analytics and Firebase.messaging.
package com.google.firebase

object Firebase
