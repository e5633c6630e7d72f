package com.jalrilio.duanju.ui.home.event

/**
 * Carries the drama id of a deferred deep link to the home screen.
 */
class AdjustDeeplinkEvent(var vodId: Int)
