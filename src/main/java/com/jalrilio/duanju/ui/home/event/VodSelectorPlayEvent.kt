package com.jalrilio.duanju.ui.home.event

/**
 * Asks the player to play the episode chosen in the episode selector.
 */
class VodSelectorPlayEvent(var position: Int)
