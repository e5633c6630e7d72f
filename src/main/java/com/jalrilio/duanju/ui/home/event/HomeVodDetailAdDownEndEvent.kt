package com.jalrilio.duanju.ui.home.event

/**
 * Posted when an ad's countdown on the detail screen has ended.
 */
class HomeVodDetailAdDownEndEvent
