package com.jalrilio.duanju.ui.home.event

/**
 * Posted when the home feed has loaded for the first time.
 */
class HomeFirstLoadEvent
