/*
 * Wraps a single mutable vodIds string in a class of its own.
 */
package com.jalrilio.duanju.other

class CollectionRemoveEvent (var vodIds: String)
