/*
 * Returns yads.uc.a's result for the given view and insets as this listener's answer, adding no
 * logic or state of its own.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public WindowInsetsListener() {}

    public WindowInsetsListener(int ignored) {}

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return yads.uc.a(view, insets);
    }
}
