// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (not served): what a component factory builds from.
package com.google.firebase.components;

/**
 * This stub has no get methods, unlike Firebase's interface.
 */
public interface ComponentContainer {
}
