package com.jalrilio.duanju.ui.home.event

/**
 * Asks the player to move to a recommended drama.
 */
class VodInfoRecommendSkipEvent(var vodId: Int)
