package app.core;

import android.os.Bundle;

import yads.mx0;
import yads.wq;
import yads.xq;

/** Restores an {@link xq} from a {@link Bundle}. */
public final class BundleCreatorD implements wq {
    public BundleCreatorD() {}

    public BundleCreatorD(int ignored) {}

    @Override
    public xq fromBundle(Bundle bundle) {
        // Restoration is mx0.a's alone; this creator adds no defaults or checks.
        return mx0.a(bundle);
    }
}
