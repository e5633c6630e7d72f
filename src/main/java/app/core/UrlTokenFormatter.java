/*
 * yr whose a method returns the String from yr.b for the same u30 value.
 */
package app.core;

import yads.u30;
import yads.yr;

public final class UrlTokenFormatter implements yr {
    public UrlTokenFormatter() {}

    @Override
    public final String a(u30 value) {
        return yr.b(value);
    }

    public UrlTokenFormatter(int i) {}
}
