/*
 * Offers one static helper that hands StringBuilder creation to adventure_2.
 */
package com.yk.ads;

import androidx.constraintlayout.core.adventure_2;

public final class StringBuilderFactory {
    public static StringBuilder createBuilder(String str) {
        return adventure_2.adventure(str);
    }
}
