package com.jalrilio.duanju.other

/**
 * Asks the collection tab to show its watch-history page.
 */
class HistoryEvent(var value: Int)
