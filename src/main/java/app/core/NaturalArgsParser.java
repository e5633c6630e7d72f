/*
 * wq whose fromBundle passes the Bundle to ec2.b and returns the xq it builds.
 */
package app.core;

import android.os.Bundle;

import yads.ec2;
import yads.wq;
import yads.xq;

public final class NaturalArgsParser implements wq {
    public NaturalArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return ec2.b(bundle);
    }

    public NaturalArgsParser(int i) {}
}
