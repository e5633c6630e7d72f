package app.core;

import android.os.Bundle;

import yads.k33;
import yads.wq;
import yads.xq;

/** Restores an {@link xq} from a {@link Bundle}. */
public final class BundleCreatorB implements wq {
    public BundleCreatorB() {}

    public BundleCreatorB(int ignored) {}

    @Override
    public xq fromBundle(Bundle bundle) {
        // The bundle goes straight to k33.b; nothing is validated or copied here.
        return k33.b(bundle);
    }
}
