package com.moloco.sdk.internal.services.events

/**
 * Class to hold user event configuration data.
 *
 * The `UserEventConfig` class is a data holder for configurations related to user events.
 *
 * @property eventReportingEnabled A flag indicating whether event reporting is enabled.
 * @property userTrackingEnabled A flag indicating whether user tracking is enabled.
 * @property appForegroundUrl The URL to be used for tracking when the app enters the foreground.
 * @property appBackgroundUrl The URL to be used for tracking when the app enters the background.
 */
data class UserEventConfig(
    val eventReportingEnabled: Boolean,          // Whether user event reporting is enabled
    val userTrackingEnabled: Boolean,            // Whether user tracking is enabled
    val appForegroundUrl: String,               // User event Platform - App Foreground url
    val appBackgroundUrl: String                // User event Platform - App Background url
)
