/*
 * Provides a static noOp method whose body is empty, so calling it does nothing.
 */
package com.jalrilio.duanju.ui.home.detail;

public final class NoOpActions {

    public static void noOp() {

    }
}
