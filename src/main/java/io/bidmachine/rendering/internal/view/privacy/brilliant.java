/*
 * Click listener that hands each clicked view to b_2$c.adventure; the int constructor ignores its
 * argument.
 */
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;

public final class brilliant implements View.OnClickListener {
    public brilliant() {
    }

    @Override
    public final void onClick(View view) {
        b_2$c.adventure(view);
    }

    public brilliant(int i) {
    }
}
