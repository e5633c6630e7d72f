/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalrilio.duanju.ui.home.detail;

public final class DetailMarkerAdventure { }
