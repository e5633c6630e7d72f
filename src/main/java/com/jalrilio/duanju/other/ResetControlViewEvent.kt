package com.jalrilio.duanju.other

/**
 * Asks the player to put its controls back in their first state.
 */
class ResetControlViewEvent
