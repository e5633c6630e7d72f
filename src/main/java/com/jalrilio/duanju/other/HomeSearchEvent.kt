package com.jalrilio.duanju.other

/**
 * Tells the theater tab that the home search was opened.
 */
class HomeSearchEvent
