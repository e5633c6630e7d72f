package app.core;

import android.os.Bundle;

import yads.bf0;
import yads.wq;
import yads.xq;

/** Restores an {@link xq} from a {@link Bundle}. */
public final class BundleCreatorA implements wq {
    public BundleCreatorA() {}

    public BundleCreatorA(int ignored) {}

    @Override
    public xq fromBundle(Bundle bundle) {
        // Passes the bundle through unchanged; null handling is left entirely to bf0.a.
        return bf0.a(bundle);
    }
}
