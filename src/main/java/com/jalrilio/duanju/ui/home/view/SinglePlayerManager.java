/*
 * Keeps a single VideoDetailPlayerView and moves it from row to row. playIn resets and detaches
 * the player, adds it to the new row's container, and records video and position. It then plays
 * the url chosen by AppUtils.getPlayUrl. A position of -1 means no row plays, and hideCover acts
 * only on the row whose position matches.
 */
package com.jalrilio.duanju.ui.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilio.duanju.ui.home.adapter.SinglePlayerVideoAdapter;
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean;
import com.jalrilio.duanju.ui.home.detail.VideoDetailPlayerView;
import com.jalrilio.duanju.widget.AppUtils;

/**
 * Plays the rows of SinglePlayerVideoAdapter in one player view, moved into the row that plays.
 */
public class SinglePlayerManager {
    public VideoDetailPlayerView playerView;
    public VodRecommendBean video;
    /**
     * -1 means the player is in no row; detachPlayer restores it.
     */
    public int position = -1;

    public SinglePlayerManager(Context context) {
        // Using the application context means the long-lived player holds no activity.
        playerView = new VideoDetailPlayerView(context.getApplicationContext());
        playerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * Stops the video that plays and takes the player out of its row.
     */
    public void detachPlayer() {
        playerView.reset();
        // A view can have only one parent, so removing it here lets the next addView succeed.
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent != null) {
            parent.removeView(playerView);
        }
        video = null;
        position = -1;
    }

    /**
     * Plays the video in the given row's player container.
     */
    public void playIn(VodRecommendBean video, int position, ViewGroup playerContainer) {
        // Detaching first resets the old playback and frees the view; adding a view that still has
        // a parent throws IllegalStateException.
        detachPlayer();
        playerContainer.addView(playerView);
        this.video = video;
        this.position = position;
        playerView.setUrl(AppUtils.getPlayUrl(video.getShow_collection_play_url()));
        playerView.play();
    }

    /**
     * Hides the cover of the row the player is in.
     */
    public void hideCover(SinglePlayerVideoAdapter.VideoViewHolder holder, int position) {
        // For example, if row 5 plays, a call for row 3 leaves row 3's cover showing.
        if (holder != null && position == this.position) {
            holder.thumbnail.setVisibility(View.GONE);
        }
    }
}
