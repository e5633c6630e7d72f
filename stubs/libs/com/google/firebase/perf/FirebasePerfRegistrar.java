// Stand-in for Firebase Performance's com.google.firebase.perf.FirebasePerfRegistrar (not served): no performance
// backend here, so the component it builds is none.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public final class FirebasePerfRegistrar {

    private FirebasePerfRegistrar() {}

    /** Builds the performance component from the container. */
    public static Object adventure(ComponentContainer container) {
        return null;
    }
}
