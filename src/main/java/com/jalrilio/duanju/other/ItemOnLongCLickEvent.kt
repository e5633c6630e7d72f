package com.jalrilio.duanju.other

/**
 * Posted when a collection item is long-pressed, to enter the edit mode.
 */
class ItemOnLongCLickEvent(var value: Int)
