// Stand-in for the shared helper (androidx.sqlite.db.framework.calculate) that UserTrackerIdentity takes its id from:
// a fresh random UUID string, checked non-null under the given expression name.
package androidx.sqlite.db.framework;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class calculate {
    private calculate() {
    }

    public static String adventure(String expression) {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, expression);
        return id;
    }
}
