/*
 * kz whose e method just invokes the static qs0.a with no arguments.
 */
package app.core;

import yads.kz;
import yads.qs0;

public final class LifecycleEndCallback implements kz {
    public LifecycleEndCallback() {}

    @Override
    public final void e() {
        qs0.a();
    }

    public LifecycleEndCallback(int i) {}
}
