// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (not served).
package com.google.firebase.components;

public interface ComponentFactory {
    /**
     * Not generic in this stub; Firebase's create returns the type parameter.
     */
    Object create(ComponentContainer container);
}
