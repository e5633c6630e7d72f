package ads.mediation;

import android.app.Activity;

import adcore.AdListenerHost;

/**
 * Does nothing: load never reports success or failure, release frees nothing, and the int
 * constructor ignores its argument.
 */
public class PlaceholderAdapter extends BaseNativeAdapter {

    public PlaceholderAdapter() {}

    @Override
    public void load(Activity activity, AdListenerHost.AdEventCallback listener) {}

    @Override
    public void release() {}

    public PlaceholderAdapter(int i) {}
}
