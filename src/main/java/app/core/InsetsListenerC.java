/*
 * Window-insets listener that passes the view and the incoming WindowInsetsCompat to ey0.b and
 * returns its result as the applied insets.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import yads.ey0;

public final class InsetsListenerC implements OnApplyWindowInsetsListener {
    public InsetsListenerC() {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ey0.b(view, windowInsetsCompat);
    }

    public InsetsListenerC(int i) {}
}
