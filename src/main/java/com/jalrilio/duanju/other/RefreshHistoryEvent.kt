package com.jalrilio.duanju.other

/**
 * Asks the watch-history list to load again.
 */
class RefreshHistoryEvent(var value: Int)
