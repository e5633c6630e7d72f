package com.jalrilio.duanju.ui.home.event

/**
 * Asks the player to play the episode at position, chosen from the info screen.
 */
class VodInfoSelectPlayEvent(var position: Int, var isSkip: Boolean)
