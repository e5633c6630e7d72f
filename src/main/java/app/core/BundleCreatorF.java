package app.core;

import android.os.Bundle;

import yads.n83;
import yads.wq;
import yads.xq;

/** Restores an {@link xq} from a {@link Bundle}. */
public final class BundleCreatorF implements wq {
    public BundleCreatorF() {}

    public BundleCreatorF(int ignored) {}

    @Override
    public xq fromBundle(Bundle bundle) {
        // The bundle is handed to n83.a unchanged; its result is returned directly.
        return n83.a(bundle);
    }
}
