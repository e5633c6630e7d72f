/*
 * Holds the state one recommendation page shares with its pager: the VodRecommendBean, an index,
 * the bound ImageViewHolder with its adapter position, a calculated flag and a player-state
 * listener. The constructor stores the context before calling init(), so init can rely on it.
 * Callers attach a page with setViewHolder and receive playback events through
 * OnPlayerStateListener.
 */
package com.jalrilio.duanju.ui.home.view.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.jalrilio.duanju.ui.home.adapter.ImagePagerAdapter;
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean;

public class SinglePlayerRecommendManager {

    public VodRecommendBean recommendBean;
    /**
     * Starts at -1, a value no list index takes, until something assigns an index.
     */
    public int currentIndex = -1;
    public Context context;
    public boolean calculated = false;

    public ImagePagerAdapter.ImageViewHolder viewHolder;

    /**
     * Stays -1 until setViewHolder records the holder's position.
     */
    public int position = -1;
    public SinglePlayerRecommendManager(Context context) {
        this.context = context;
        init();
    }

    public void setViewHolder(ImagePagerAdapter.ImageViewHolder holder, int pos) {
        viewHolder = holder;
        position = pos;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public VodRecommendBean getRecommendBean() {
        return recommendBean;
    }

    public long getItemId(){
        return 0;
    }

    public boolean isCalculated(){
        return calculated;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
    }


    public void resume() {

    }

    public void pause() {

    }

    public void stop() {

    }

    public void release() {

    }

    /**
     * Every callback carries the page position so one listener can serve several pages; onError
     * also passes a message string.
     */
    public interface OnPlayerStateListener {
        void onStart(int position);
        void onPause(int position);
        void onStop(int position);
        void onComplete(int position);
        void onError(int position, String error);
        void onBuffering(int position);
    }

    public OnPlayerStateListener listener;

    public void setListener(OnPlayerStateListener listener) {
        this.listener = listener;
    }

    public void setVolume(float receiveTag) {
    }

    public void prepare() {
    }

    public void bind(VodRecommendBean data, int currentPosition, ViewGroup parent) {

    }
}
