package com.jalrilio.duanju.other

/**
 * Asks the visible list to scroll back to its top.
 */
class ScroolTopEvent(var value: Int = 0)
