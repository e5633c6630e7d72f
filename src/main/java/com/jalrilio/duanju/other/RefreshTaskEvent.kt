package com.jalrilio.duanju.other

/**
 * Asks the task tab to load its tasks again.
 */
class RefreshTaskEvent(var value: Int)
