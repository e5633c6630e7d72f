/*
 * Window-insets listener that passes the view and the incoming WindowInsetsCompat to ey0.a and
 * returns its result as the applied insets.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import yads.ey0;

public final class InsetsListenerA implements OnApplyWindowInsetsListener {
    public InsetsListenerA() {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ey0.a(view, windowInsetsCompat);
    }

    public InsetsListenerA(int i) {}
}
