package com.jalrilio.duanju.other

/**
 * Asks the screens that show the user's account to load it again.
 */
class RefreshUserEvent(var value: Int = 0)
