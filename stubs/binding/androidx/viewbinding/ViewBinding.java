// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime, not served on Maven Central).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class generated for a layout, holding its root view and the views it names. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
