/*
 * Receives the result of the interstitial video preload. A failure marks the adapter completed and
 * reports it. A success, handled on the UI thread, prepares the player with the video URL and mute
 * setting and then shows the ad.
 */
package ads.mediation;

import com.yk.e.pl.BaseAdPlayer;
import com.yk.e.pl.PreloadTask;

public class PreloadCallback implements PreloadTask.IPreloadCallback {
    public final InterstitialAdapter adapter;

    public PreloadCallback(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailed(int what, String msg) {
        adapter.completed = true;
        adapter.notifyFailure(msg);
    }

    @Override
    public void onCancel(int what) {

    }

    @Override
    public void onSuccess(int flag) {//广告加载成功
        adapter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The completed flag makes success act at most once and not after a failure; it is
                // set before prepare starts.
                if (!adapter.completed) {
                    adapter.completed = true;
                    adapter.loaded = true;
                    adapter.player.prepare(adapter.activity, adapter.videoUrl, adapter.muted, new BaseAdPlayer.IPreparedCallback() {
                        @Override
                        public void onPrepared() {
                            adapter.onPlayerReady();
                            InterstitialAdapter.show(adapter, adapter.videoUrl);//展示
                        }
                    });
                }
            }
        });
    }

}
