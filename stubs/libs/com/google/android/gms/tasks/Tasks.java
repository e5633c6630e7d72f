// Stand-in for Play services' com.google.android.gms.tasks.Tasks (not served): makes finished tasks.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {}

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }
}
