/*
 * Window-insets listener that passes the view and the incoming WindowInsetsCompat to ey0.c and
 * returns its result as the applied insets.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import yads.ey0;

public final class InsetsListenerB implements OnApplyWindowInsetsListener {
    public InsetsListenerB() {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ey0.c(view, windowInsetsCompat);
    }

    public InsetsListenerB(int i) {}
}
