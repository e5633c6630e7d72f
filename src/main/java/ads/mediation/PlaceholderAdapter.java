/*
 * An adapter whose load and release do nothing; it never calls a listener or notifyFailure.
 */
package ads.mediation;

import android.app.Activity;

import core.PauseHost;

public class PlaceholderAdapter extends BaseNativeAdapter {

    public PlaceholderAdapter() {}

    @Override
    public void load(Activity activity, PauseHost.AdEventCallback listener) {}

    @Override
    public void release() {}

    public PlaceholderAdapter(int i) {}
}
