/*
 * Executor that hands each submitted Runnable straight to ot1.a; neither constructor stores any
 * state.
 */
package app.core;

import java.util.concurrent.Executor;

import yads.ot1;

public final class DirectExecutor implements Executor {
    public DirectExecutor() {}

    @Override
    public final void execute(Runnable runnable) {
        ot1.a(runnable);
    }

    public DirectExecutor(int i) {}
}
