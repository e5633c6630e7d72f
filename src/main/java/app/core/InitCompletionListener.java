/*
 * l00 callback that, on onInitializationCompleted, calls the static ew2.a with no arguments.
 */
package app.core;

import yads.ew2;
import yads.l00;

public final class InitCompletionListener implements l00 {
    public InitCompletionListener() {}

    @Override
    public final void onInitializationCompleted() {
        ew2.a();
    }

    public InitCompletionListener(int i) {}
}
