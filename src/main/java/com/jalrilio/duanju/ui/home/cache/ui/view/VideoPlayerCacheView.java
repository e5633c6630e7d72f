/*
 * Provides a FrameLayout that wraps a media3 PlayerView with its own play/pause icon, loading
 * indicator, error panel, seek bar and time labels, all driven by an ExoPlayer supplied from
 * outside. Callers call setPlayer first, which binds the view and creates the self-reposting
 * progress runnable, then attachListener, which registers the inner PlayerEventListener;
 * attachListener does nothing without a player. Player callbacks update the shared fields
 * isPlaying, isReady, duration and durationKnown, which togglePlayPause, updateProgress and the
 * seek bar listener read. The view forwards those events to an optional OnVideoStateListener.
 * release and destroy stop the updates and release the player; after that the player field is null
 * and the control methods do nothing until setPlayer is called again.
 */
package com.jalrilio.duanju.ui.home.cache.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.MLog;

/**
 * 视频播放器视图组件
 */
public class VideoPlayerCacheView extends FrameLayout {
    /**
     * Delay in milliseconds between the refreshes that progressUpdater schedules for itself.
     */
    private static final int UPDATE_INTERVAL = 1000;
    
    private Activity activity;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so every
     * progress refresh runs on that thread, normally the UI thread.
     */
    private Handler handler = new Handler();
    
    // UI组件
    private PlayerView playerView;

    private TextView currentTimeText;
    private TextView totalTimeText;
    private LinearLayout timeLayout;
    private ImageView playPauseButton;
    private LinearLayout errorLayout;
    private ImageView loadingView;

    private Button retryButton;
    private SeekBar seekBar;

    private ExoPlayer player;
    private Runnable progressUpdater;
    
    // 状态
    private boolean isPlaying = false;
    private boolean isReady = false;
    private String currentUrl;
    private String videoUrl = "";
    /**
     * Applied to the player only by resume(); defaults to true, so resume() starts playback unless
     * a caller set it to false.
     */
    private boolean playWhenReady = true;
    /**
     * Filled with the player's current position by retry() and pause().
     */
    private long savedPosition = 0;
    
    // 监听器
    private PlayerEventListener playerListener;
    private OnVideoStateListener stateListener;

    /**
     * Last duration read from the player, in milliseconds. Before it becomes positive, the
     * division in updateProgress is skipped.
     */
    private long duration = 0;
    /**
     * Becomes true once updateDuration or updateProgress has written a positive duration into
     * totalTimeText.
     */
    private boolean durationKnown = false;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while true,
     * onProgressChanged rewrites the current-time label.
     */
    private boolean isSeeking = false;
    
    public VideoPlayerCacheView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化视图
     */
    private void init(Context context) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.video_player_view_cache, this, true);
        
        // 初始化UI组件
        findViews();
        // Must run after findViews, because it dereferences playPauseButton, retryButton and
        // seekBar.
        setListeners();
    }
    
    /**
     * 初始化视图引用
     */
    private void findViews() {
        // Each lookup depends on init having inflated video_player_view_cache with attachToRoot
        // true, so the views are children of this FrameLayout.
        playerView = findViewById(R.id.playerViewCache);
        currentTimeText = findViewById(R.id.tvCurrentTime);
        totalTimeText = findViewById(R.id.tvTotalTime);
        errorLayout = findViewById(R.id.errorLayout);
        timeLayout = findViewById(R.id.llTime);
        playPauseButton = findViewById(R.id.ivPlayPause);
        retryButton = findViewById(R.id.btnRetry);
        seekBar = findViewById(R.id.seekBar);
        loadingView = findViewById(R.id.ivPlayLoading);
    }
    
    /**
     * 创建进度更新器
     */
    private void createProgressUpdater() {
        // Each run refreshes the UI and then posts itself again after UPDATE_INTERVAL. The loop
        // continues until stopProgressUpdates or the start of a seek removes it from the handler.
        progressUpdater = new Runnable() {
            @Override
            public void run() {
                updateProgress();
                handler.postDelayed(this, UPDATE_INTERVAL);
            }
        };
    }

    /**
     * 设置监听器
     */
    private void setListeners() {


        // 播放/暂停按钮
        playPauseButton.setOnClickListener(v -> togglePlayPause());

        // 重试按钮
        retryButton.setOnClickListener(v -> retry());
        
        // 进度条拖动
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());


    }
    
    /**
     * 设置播放器
     */
    public void setPlayer(ExoPlayer player) {
        this.player = player;
        // Unbinding first makes the PlayerView let go of whatever player it held before binding
        // the new one.
        playerView.setPlayer(null); // 先解除绑定
        // A fresh progressUpdater is created for each player; attachListener must still be called
        // to receive state callbacks.
        playerView.setPlayer(player);
        // 创建进度更新器
        createProgressUpdater();
    }

    
    /**
     * 设置状态监听器
     */
    public void setStateListener(OnVideoStateListener listener) {
        this.stateListener = listener;
    }
    
    public void seekTo(long targetMs) {
        if (player != null) {
            // Target position is in milliseconds; the call is ignored when no player is set.
            player.seekTo(targetMs);
        }
    }
    
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setSpeed(float speed) {
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }


    public void pauseVideo() {
        if (player != null) {
            player.setPlayWhenReady(false);
            // The local flag and icon change at once rather than waiting for onIsPlayingChanged,
            // so the play icon shows without delay.
            isPlaying = false;
            updatePlayButton();
            stopProgressUpdates();
        }
    }
    
    public void playVideo() {
        if (player != null) {
            // Progress updates are not started here; they start when the player reports
            // onIsPlayingChanged(true) and a stateListener is set.
            player.setPlayWhenReady(true);
            isPlaying = true;
            updatePlayButton();

        }
    }
    
    public void reset() {
        if (player != null) {
            // stop followed by clearMediaItems leaves the player idle with an empty playlist.
            // Unlike release, the player object stays usable.
            player.stop();
            player.clearMediaItems();
            isPlaying = false;
            isReady = false;
            updatePlayButton();
            stopProgressUpdates();
        }
    }

    public void resume() {
        if (player != null) {
            // Reapplies the stored preference, so a caller that set playWhenReady to false keeps
            // playback paused.
            player.setPlayWhenReady(playWhenReady);
        }
    }

    public void release() {
        // Updates are stopped first, so no queued refresh reads from the player after it is
        // released.
        stopProgressUpdates();
        
        if (player != null) {
            player.release();
            // With the field null, every other control method becomes a no-op until setPlayer runs
            // again.
            player = null;
        }
    }

    public void attachListener() {
        if (player != null) {
            // Removing the earlier listener before adding a new one keeps repeated calls from
            // registering duplicates that would fire each callback twice.
            if (playerListener != null) {
                player.removeListener(playerListener);
            }
            playerListener = new PlayerEventListener();
            player.addListener(playerListener);
        }
    }
    
    /**
     * 播放器事件监听器 - 内部类实现
     */
    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    showLoading();
                    break;
                case Player.STATE_READY:
                    hideLoading();
                    isReady = true;
                    if (stateListener != null) {
                        stateListener.onReady();
                    }
                    break;
                // On end, the seek bar and current-time label return to zero but the total-time
                // label is kept. Clearing isPlaying brings back the play icon.
                case Player.STATE_ENDED:
                    // 播放结束后重置进度条
                    resetProgress();
                    isPlaying = false;
                    updatePlayButton();
                    
                    if (stateListener != null) {
                        stateListener.onCompleted();
                    }
                    break;
                // The player is idle before preparation and after stop. The duration is read here,
                // but the total label is written only if a positive value is available.
                case Player.STATE_IDLE:
                    // 闲置状态
                    updateDuration();
                    break;
            }
        }
        
        @Override
        public void onIsPlayingChanged(boolean playing) {
            MLog.debug("videodebug", "进入：onIsPlayingChanged");

            // The refresh loop is started and stopped only inside the stateListener check, so
            // without a state listener this callback never starts progress updates.
            isPlaying = playing;
            if (stateListener != null) {
                if (playing) {
                    stateListener.onPlay();
                    startProgressUpdates();
                } else {
                    stateListener.onPause();
                    stopProgressUpdates();
                }
            }
        }
        
        @OptIn(markerClass = UnstableApi.class)
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            MLog.debug("videodebug", "onPlayerError:"+error.toString());

            // 根据错误类型获取错误描述
            String errorMessage = "";

            // Only ExoPlaybackException reaches showError; other PlaybackException types are only
            // logged. A source error reports its underlying exception's text, the other listed
            // types use their own text, and an unmatched type leaves the message empty.
            if (error instanceof ExoPlaybackException) {
                ExoPlaybackException exoError = (ExoPlaybackException) error;
                switch (exoError.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        errorMessage = exoError.getSourceException().toString();
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        errorMessage = exoError.toString();
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        errorMessage = exoError.toString();
                        break;
                    case ExoPlaybackException.TYPE_REMOTE:
                        errorMessage = exoError.toString();
                        break;
                }

                showError(errorMessage);
            }
        }
    }
    
    /**
     * 更新视频时长 - 总时长文本只设置一次
     */
    private void updateDuration() {
        if (player != null) {
            // While the length is unknown, getDuration returns a negative constant, which the > 0
            // check skips.
            long newDuration = player.getDuration();
            this.duration = newDuration;
            
            // 只在第一次获取有效时长时更新显示
            if (newDuration > 0 && !durationKnown) {
                totalTimeText.setText(formatTime(newDuration));
                durationKnown = true;
            }
        }
    }

    /**
     * 播放器是否已就绪并正在播放
     */
    private boolean isPlayerPlaying() {
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    /**
     * 切换播放/暂停
     */
    public void togglePlayPause() {
        MLog.debug("videodebug", "进入togglePlayPause");

        // The branch follows the local isPlaying flag, not the player's state. updatePlayButton
        // inside pauseVideo or playVideo then sets the same icon visibility again.
        if (isPlaying) {
            playPauseButton.setVisibility(View.VISIBLE);
            pauseVideo();
        } else {
            playPauseButton.setVisibility(View.GONE);
            playVideo();


        }
    }

    
    /**
     * 更新进度
     */
    private void updateProgress() {
        if (player == null) return;
        
        long currentPosition = player.getCurrentPosition();
        
        // 更新进度条
        if (duration > 0) {
            // Progress is in thousandths of the duration, so position 30000 ms of 120000 ms gives
            // 1000*30000/120000 = 250. Multiplying before dividing keeps long arithmetic from
            // truncating to zero.
            int progress = (int)(1000 * currentPosition / duration);
            seekBar.setProgress(progress);
        }
        
        // 更新当前时间
        currentTimeText.setText(formatTime(currentPosition));
        
        // 时长变化时更新总时长
        long newDuration = player.getDuration();
        // Unlike updateDuration, this rewrites the total label whenever a positive duration
        // differs from the stored one.
        if (newDuration > 0 && newDuration != duration) {
            this.duration = newDuration;
            totalTimeText.setText(formatTime(newDuration));
            durationKnown = true;
        }
    }
    
    /**
     * 重置进度条和时间显示
     */
    private void resetProgress() {
        // 重置进度条到起点
        seekBar.setProgress(0);
        
        // 重置当前时间到起点
        currentTimeText.setText("00:00");
        
        // 注意：不重置总时长
    }
    
    /**
     * 更新播放按钮
     */
    private void updatePlayButton() {
        if (isPlaying) {
            playPauseButton.setVisibility(View.GONE);
        } else {
            playPauseButton.setVisibility(View.VISIBLE);
        }
    }

    
    /**
     * 显示错误
     */
    private void showError(String message) {
        startProgressUpdates();
        hideLoading();
        errorLayout.setVisibility(View.VISIBLE);

        // The message goes only to the listener; nothing here writes it into the error panel.
        if (stateListener != null) {
            stateListener.onError(message);
        }
    }
    
    /**
     * 显示加载
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }
    
    /**
     * 隐藏加载
     */
    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }
    
    /**
     * 隐藏错误布局
     */
    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }
    
    /**
     * 重试
     */
    private void retry() {
        hideErrorLayout();
        
        // 保存当前位置
        if (player != null) {
           // Records the position reached before the retry; with no player, savedPosition keeps
           // its previous value.
           savedPosition = player.getCurrentPosition();
        }
    }
    
    /**
     * 开始进度更新
     */
    private void startProgressUpdates() {
        if (handler != null) {
            // Removing before posting keeps repeated starts from running two interleaved loops
            // that would refresh twice per interval.
            handler.removeCallbacks(progressUpdater);
            handler.post(progressUpdater);
        }
    }
    
    /**
     * 停止进度更新
     */
    private void stopProgressUpdates() {
        if (handler != null) {
            handler.removeCallbacks(progressUpdater);
        }
    }
    
    /**
     * 格式化时间
     */
    private String formatTime(long milliseconds) {
        // Integer division truncates each unit. For example, 3725000 ms gives 3725 s, 62 min and 1
        // h, so "01:02:05"; 125000 ms gives "02:05".
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes % 60, seconds % 60);
        } else {
            return String.format("%02d:%02d", minutes, seconds % 60);
        }
    }
    
    /**
     * 显示Toast消息
     */
    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
    
    // 获取当前播放位置
    public long getPlayerPosition() {
        // Returns 0 when no player is attached.
        return player != null ? player.getCurrentPosition() : 0;
    }
    
    // 获取总时长
    public long getPlayerDuration() {
        // Returns 0 without a player; with a player whose length is still unknown, the value is
        // negative.
        return player != null ? player.getDuration() : 0;
    }

    public void clearError() {
        hideErrorLayout();
    }

    /**
     * 视频状态监听器接口
     */
    public interface OnVideoStateListener {
        void onReady();
        void onPlay();
        void onPause();
        void onCompleted();
        void onError(String errorMessage);
        void onSeekStop();
        void onSeekStart();
    }


    /**
     * 进度条拖动监听器
     */
    private class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player != null && isSeeking) {
                // While dragging, only the label follows the thumb, and the real seek happens on
                // release. For example, progress 500 with duration 90000 gives 45000 ms, shown as
                // "00:45".
                long newPosition = progress * duration / 1000;
                currentTimeText.setText(formatTime(newPosition));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // 拖动开始时的处理
            isSeeking = true;
            timeLayout.setVisibility(VISIBLE);
            if (stateListener != null) {
                stateListener.onSeekStart();
            }
            // Halting the updater keeps it from overwriting the thumb position while the user
            // drags.
            handler.removeCallbacks(progressUpdater);


            // 进度条变大动画
            seekBar.animate()
                    .scaleY(3.0f)
                    .setDuration(200)
                    .start();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 拖动结束时的处理
            isSeeking = false;
            timeLayout.setVisibility(GONE);
            if (stateListener != null) {
                stateListener.onSeekStop();
            }

            // 进度条恢复动画
            seekBar.animate()
                    .scaleY(1.0f)
                    .setDuration(200)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Cancels any animation still pending on the seek bar once the shrink
                            // back to normal height finishes.
                            seekBar.animate().cancel();
                        }
                    })
                    .start();
            if (player != null) {
                // For example, duration 200000 with progress 250 gives 200000*250/1000 = 50000 ms;
                // multiplying first preserves precision.
                long newPosition = duration * seekBar.getProgress() / 1000;
                player.seekTo(newPosition);

                // The loop is posted directly without a removal step, because onStartTrackingTouch
                // already removed any earlier instance.
                if (isPlaying) {
                    handler.post(progressUpdater);
                }


            }
        }
    }

    /**
     * Same teardown as release().
     */
    public void destroy() {
        release();
    }


    /**
     * Unlike pauseVideo, this records savedPosition, stops updates even without a player, and
     * leaves isPlaying and the icon to the onIsPlayingChanged callback.
     */
    public void pause() {
        if (player != null) {
            savedPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
        stopProgressUpdates();

    }

    public void setUrl(String videoUrl) {
    }
}
