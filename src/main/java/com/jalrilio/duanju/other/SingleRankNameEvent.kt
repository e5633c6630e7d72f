/*
 * Holds one mutable name string as a simple value object.
 */
package com.jalrilio.duanju.other

class SingleRankNameEvent(var name: String)
