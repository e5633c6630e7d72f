/*
 * Keeps one shared VideoDetailPlayerView and moves it between list item containers, so only one
 * video plays at a time. play() detaches the view from its previous parent, attaches it to the
 * given container, resets it, loads the new URL and starts playback. The player's callbacks update
 * the playing and ready flags and forward each event to a single OnPlayerStateListener, tagged
 * with the current position. bind() records the visible view holder, which the seek callbacks and
 * the control methods use to show or hide its overlay. After release() the view is null and most
 * methods do nothing until initPlayer() builds a new one.
 */
package com.jalrilio.duanju.ui.home.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerDetailAdapter;
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean;
import com.jalrilio.duanju.widget.AppUtils;

public class SinglePlayerDetailManager {
    public Context context;
    public VideoDetailPlayerView playerView;
    /**
     * Index of the video now loaded, or -1 when none; play() sets it, and stop() and release()
     * reset it.
     */
    public int position = -1;
    /**
     * Changed only by the player callbacks and by stop() or release(), so pause() and resume()
     * affect it only once the player reports back.
     */
    public boolean playing = false;
    public float speed = 1f;
    public boolean prepared = false;
    public VodCollectionBean vodCollection;
    /**
     * Set by bind(); onError and onReady compare holderPosition with position to decide whether
     * the bound item's loading view belongs to the playing video.
     */
    public SinglePlayerDetailAdapter.VideoViewHolder viewHolder = null;
    public int holderPosition = -1;
    /**
     * False from each play() call until onReady fires, and it gates the duration and position
     * getters.
     */
    public boolean ready = false;
    /**
     * Set by showControls() and hideControls(); the seek callbacks read it so a seek does not
     * bring back an overlay the user hid.
     */
    public boolean hidden = false;
    /**
     * One-shot start offset, applied by the next play() and then cleared.
     */
    public long seekPosition = 0;
    public OnPlayerStateListener playerStateListener;
    public interface OnPlayerStateListener {
        void onPlay(int position);
        void onPause(int position);
        void onCompleted(int position);
        void onError(int position, String error);
        void onBuffering(int position);
        void onReady(int position);
        void onVideoChanged(int position);
    }
    public int getPosition() {
        return position;
    }

    /**
     * Returns 0 until the player reports ready, for example just after play() switches videos.
     */
    public long getDuration() {
        return playerView != null && ready ? playerView.getPlayerDuration() : 0;
    }

    public long getCurrentPosition() {
        return playerView != null && ready ? playerView.getPlayerPosition() : 0;
    }

    public SinglePlayerDetailManager(Context context) {
        // The application context is stored, so the player view is built on it rather than on the
        // caller's activity.
        this.context = context.getApplicationContext();
        initPlayer();
    }

    public void refreshPlayer(){
        if (playerView != null) {
            playerView.reload();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initPlayer() {
        // The null check keeps repeated calls from building a second view; after release() has
        // nulled the field, a call builds a fresh one.
        if (playerView == null) {
            playerView = new VideoDetailPlayerView(context);
            playerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            playerView.setListener(
                    new VideoDetailPlayerView.OnVideoStateListener() {

                        @Override
                        public void onPlay() {
                            playing = true;
                            // 通知当前播放位置的监听器
                            if (playerStateListener != null) {
                                playerStateListener.onPlay(position);
                            }
                        }

                        @Override
                        public void onPause() {
                            playing = false;
                            if (playerStateListener != null) {
                                playerStateListener.onPause(position);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            playing = false;
                            if (playerStateListener != null) {
                                playerStateListener.onCompleted(position);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // Hides the loading view only when the bound holder is the item that
                            // is playing, so an error does not touch another item's state.
                            if (holderPosition == position) {
                                playerView.loadingView.setVisibility(View.GONE);
                            }
                            playing = false;
                            // 通知当前播放位置的监听器
                            if (playerStateListener != null) {
                                playerStateListener.onError(position, error);
                            }
                        }

                        @Override
                        public void onSeekEnd() {
                            // Brings back the overlay that onSeekStart hid, unless the user had
                            // hidden it.
                            if (viewHolder != null && !hidden) {
                                viewHolder.rightPanel.setVisibility(View.VISIBLE);
                                viewHolder.bottomInfo.setVisibility(View.VISIBLE);
                                viewHolder.playPauseIcon.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSeekStart() {
                            if (viewHolder != null && !hidden) {
                                viewHolder.rightPanel.setVisibility(View.INVISIBLE);
                                viewHolder.bottomInfo.setVisibility(View.INVISIBLE);
                                viewHolder.playPauseIcon.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onBuffering() {
                            playing = false;
                            // 通知缓冲状态
                            if (playerStateListener != null) {
                                playerStateListener.onBuffering(position);
                            }
                        }

                        @Override
                        public void onReady() {
                            // Enables getDuration() and getCurrentPosition() for the current
                            // video.
                            ready = true;
                            MLog.debug("zhangsan", "准备完成");
                            if (holderPosition == position) {
                                playerView.loadingView.setVisibility(View.GONE);
                            }
                            if (playerStateListener != null) {
                                playerStateListener.onReady(position);
                            }
                        }
                    }
            );
        }
    }

    /**
     * 播放指定视频
     */
    @SuppressLint("ClickableViewAccessibility")
    public void play(VodCollectionBean vodCollection, int position, ViewGroup playerContainer) {
        if (playerView == null) {
            return;
        }
        if (this.vodCollection != null) {
            MLog.debug("zhangsan", "获取到：" + this.vodCollection.equals(vodCollection) + "--" + this.vodCollection);
        }
        // The same collection is skipped only while playing; a paused or stopped one goes through
        // the full reload below. Equality is whatever VodCollectionBean.equals defines.
        if (this.vodCollection != null
                && this.vodCollection.equals(vodCollection)
                &&  playing) {
            return;
        }
        // removeAllViews() clears every child of the old parent, not only the player view.
        ViewGroup himParent = (ViewGroup) playerView.getParent();
        if (himParent != null) {
            himParent.removeAllViews();
        }
        MLog.debug("zhangsan", "是否隐藏：" + hidden);
        playerContainer.addView(playerView);
        // stop() clears vodCollection and position, so the new values must be assigned after it.
        stop();
        this.vodCollection = vodCollection;
        this.position = position;
        this.ready = false;
        playerView.resumePosition = 0;
        playerView.setUrl(AppUtils.getPlayUrl(vodCollection.getM3u8_url()));
        // For example, setSeekPosition(30000) followed by play() seeks to 30000 and then resets
        // the field to 0, so the next play() starts from the beginning.
        if (seekPosition > 0) {
            playerView.seekTo(seekPosition);
            seekPosition = 0;
        }
        String playUrl = vodCollection.getM3u8_url();
        MLog.print(3, "zhangsan", "播放链接为：----" + AppUtils.getPlayUrl(playUrl));
        playerView.play();
        playerView.setKeepScreenOn(true);

        // 通知视频切换
        if (playerStateListener != null) {
            playerStateListener.onVideoChanged(position);
        }
    }

    /**
     * 播放/暂停切换
     */
    public void togglePlay(ImageView playView) {
        if (playerView == null) {
            return;
        }
        // Reads the player view's own state rather than the playing field. Pausing shows the pause
        // drawable; resuming shows the play drawable and hides the overlay, which also sets
        // hidden.
        if (playerView != null && playerView.isPlaying()) {
            playView.setImageResource(R.drawable.ic_home_pause_button);
            playerView.pause();
        } else {
            playView.setImageResource(R.drawable.ic_home_play_button);
            hideControls();
            playerView.resume();
        }
    }

    /**
     * Unlike showControls(), this leaves hidden and the play/pause icon unchanged, and it also
     * shows the time layout.
     */
    public void restoreControls() {
        if (viewHolder != null) {
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            viewHolder.bottomInfo.setVisibility(View.VISIBLE);
            if (playerView != null) playerView.timeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the time layout as well, and does not set hidden, so seek callbacks can still show the
     * overlay again.
     */
    public void hideAllControls() {
        if (viewHolder != null) {
            viewHolder.rightPanel.setVisibility(View.INVISIBLE);
            viewHolder.bottomInfo.setVisibility(View.INVISIBLE);
            if (playerView != null) playerView.timeLayout.setVisibility(View.GONE);
            viewHolder.playPauseIcon.setVisibility(View.GONE);
        }
    }

    public void showControls(boolean showPlayButton) {
        if (viewHolder != null) {
            hidden = false;
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            viewHolder.bottomInfo.setVisibility(View.VISIBLE);
            if (showPlayButton) {
                viewHolder.playPauseIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.playPauseIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void hideControls() {
        if (viewHolder != null) {
            hidden = true;
            viewHolder.rightPanel.setVisibility(View.INVISIBLE);
            viewHolder.bottomInfo.setVisibility(View.INVISIBLE);
            viewHolder.playPauseIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // The playing flag is cleared later by the onPause callback, not here.
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            playerView.pause();
        }

    }
    /**
     * 恢复播放
     */
    public void resume() {
        // Does nothing after stop() or release(), because both clear vodCollection.
        if (playerView != null && vodCollection != null) {
            playerView.setKeepScreenOn(true);
            playerView.resume();
            if (viewHolder != null) {
                viewHolder.playPauseIcon.setImageResource(R.drawable.ic_home_play_button);
            }
        }
    }
    /**
     * 停止播放
     */
    public void stop() {
        // Keeps the view and its listener, so play() can reuse them; release() tears them down.
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            playerView.reset();
            vodCollection = null;
            position = -1;
            playing = false;
        }
    }
    /**
     * 释放资源
     */
    public void release() {
        // The listener is detached before destroy(), and after this the null view turns most
        // methods into no-ops.
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            playerView.setListener(null);
            playerView.destroy();
            playerView = null;
            vodCollection = null;
            position = -1;
            playing = false;
        }
    }
    /**
     * 设置播放速度
     */
    public void setSpeed(float speed) {
        // The speed is only recorded when a view exists to apply it to.
        if (playerView != null) {
            this.speed = speed;
            playerView.setPlaybackSpeed(speed);
        }
    }
    public void setVolume(float volumeLevel) {
        if (playerView != null) {
            // Goes straight to the view's player field, bypassing any view-level method.
            playerView.player.setVolume(volumeLevel);
        }
    }
    /**
     * 获取当前视频
     */
    public VodCollectionBean getVodCollection() {
        return vodCollection;
    }
    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Reflects the callback-driven flag, which can lag behind playerView.isPlaying() between a
        // request and its callback.
        return playing;
    }

    /**
     * Judged only by the play/pause icon's visibility, so hideAllControls() and hideControls()
     * both make this false.
     */
    public boolean isControlsVisible() {
        return viewHolder != null && viewHolder.playPauseIcon.getVisibility() == View.VISIBLE;
    }

    /**
     * 获取播放器视图
     */
    public VideoDetailPlayerView getPlayerView() {
        return playerView;
    }
    /**
     * @param position      seek位置
     */
    public void setSeekPosition(long position) {
        // Consumed and reset by the next play().
        this.seekPosition = position;
    }
    public void bind(SinglePlayerDetailAdapter.VideoViewHolder holder, int position) {
        // Must be called for the holder whose container is passed to play(), or the overlay
        // methods act on a different item.
        this.viewHolder = holder;
        this.holderPosition = position;
    }

    public void setPlayerStateListener(OnPlayerStateListener listener) {
        // Only one listener is kept, and a new call replaces the old one.
        this.playerStateListener = listener;
    }
}
