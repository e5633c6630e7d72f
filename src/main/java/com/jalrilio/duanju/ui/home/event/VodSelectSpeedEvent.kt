package com.jalrilio.duanju.ui.home.event

/**
 * Carries the playback speed chosen in the speed dialog.
 */
class VodSelectSpeedEvent(var speed: Float)
