package com.jalrilio.duanju.ui.home.event

/**
 * Type 1: the speed panel opens over the home bar; any other type closes it.
 */
class HomeVodSelectSpeedEvent(var type: Int)
