/*
 * IdGenerator with no instance state whose generate returns the result of calculate.adventure
 * called with a fixed string, so its output depends only on that helper.
 */
package com.moloco.sdk.internal.services.usertracker;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.sqlite.db.framework.calculate;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UserTrackerIdentity implements IdGenerator {
    public static final int $stable = 0;

    public UserTrackerIdentity() {}

    @Override
    @NotNull
    public String generate() {
        // The identifier comes from a shared helper.
        return calculate.adventure("toString(...)");
    }

    public UserTrackerIdentity(int i) {}
}
