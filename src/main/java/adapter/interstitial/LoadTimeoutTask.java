/*
 * Timer task that fails an AdLoader2 load still unfinished when it fires, then flags it as timed
 * out; a finished load is left alone.
 */
package adapter.interstitial;

import ads.mrec.AdLoader2;

public final class LoadTimeoutTask implements Runnable {

    public final AdLoader2 loader;

    public LoadTimeoutTask(AdLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (!loader.isLoadFinished) {
            loader.notifyFailure("load ad time out!");
            loader.isTimedOut = true;
        }
    }
}
