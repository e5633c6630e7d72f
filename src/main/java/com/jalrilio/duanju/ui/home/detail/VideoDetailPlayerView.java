/*
 * Wraps one ExoPlayer instance in a FrameLayout that inflates its own controls: a seek bar, time
 * labels, a loading image, and an error layer with a retry button. Each constructor runs initView,
 * which inflates the layout, binds the views, builds the player and attaches listeners, in that
 * order. setUrl or loadSource turns the URL into a DASH, SmoothStreaming, HLS or progressive media
 * source and prepares it. Player callbacks then drive the loading and error layers, the playing
 * and ready flags, and a self-reposting runnable on the handler that refreshes progress once a
 * second. Outside code controls playback through the lifecycle methods and hears about changes
 * through OnVideoStateListener.
 */
package com.jalrilio.duanju.ui.home.detail;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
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
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.MLog;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Clock;

import java.util.Locale;

/**
 * 视频播放器控件
 * 封装 ExoPlayer 播放、UI 控制和生命周期管理
 */
public class VideoDetailPlayerView extends FrameLayout {

    /** 播放器核心 */
    public SimpleExoPlayer player;
    /**
     * Holds the source most recently built by loadSource; each load replaces it.
     */
    public MediaSource mediaSource;
    /**
     * Built and cached by getHttpFactory on first use, then reused by each later progressive
     * source.
     */
    public HttpDataSource.Factory httpFactory;
    /**
     * These three fields are still null when initPlayer first runs from a constructor, so
     * initPlayer fills them with defaults; if initPlayer is called again, it reuses whatever they
     * hold.
     */
    public TrackSelector trackSelector;
    public LoadControl loadControl;
    public RenderersFactory renderersFactory;

    /** UI 控件 */
    public TextView currentTimeView, totalTimeView;
    public LinearLayout errorLayout;
    public LinearLayout timeLayout;
    public Button retryButton;
    public SeekBar seekBar;
    public ImageView loadingView;

    /** 视频地址 */
    public String url;
    /** 播放状态 */
    public boolean playing = false;
    /**
     * Set to true when the player reports STATE_READY and cleared by reset().
     */
    public boolean ready = false;
    /**
     * Applied to the player only by loadSource and resume(); changing it through setPlayWhenReady
     * has no effect until one of those runs.
     */
    public boolean playWhenReady = true;
    /**
     * Milliseconds to seek to after the next prepare in loadSource; retry() and pause() write it,
     * and setUrl zeroes it when the URL changes.
     */
    public long resumePosition = 0;

    public OnVideoStateListener listener;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view, and each progress tick runs there.
     */
    public Handler handler = new Handler();
    /**
     * Once posted, it reposts itself every PROGRESS_INTERVAL_MS and keeps going until
     * removeCallbacks drops the pending post.
     */
    public Runnable progressRunnable;

    /** 时长相关 */
    public long duration = 0; // ✅ 当前播放媒体真实时长
    /**
     * updateProgress rewrites the total label whenever the duration changes, whatever this flag
     * holds; updateDuration writes it only while this flag is false.
     */
    public boolean durationShown = false; // ✅ 是否已显示总时长
    /**
     * Set by SeekBarChangeListener for the length of a drag, so onProgressChanged rewrites the
     * current-time label only while the user is dragging.
     */
    public boolean seeking = false; // true 表示正在拖拽

    // 进度条更新间隔：1秒
    public static final int PROGRESS_INTERVAL_MS = 1000;

    // 初始化布局、播放器和事件
    public final void initView(@NonNull Context context) {
        // 加载 XML 布局
        LayoutInflater.from(context).inflate(R.layout.video_detail_player_view, this, true);
        // 绑定 XML 控件
        findViews();
        // 初始化播放器
        initPlayer(context);
        // 绑定事件
        bindListeners();
    }


    /**
     * Each of the three constructors delegates to initView, so the view is fully wired, with a
     * player already created, by the time construction returns.
     */
    public VideoDetailPlayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoDetailPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoDetailPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout has to be inflated before this runs, which initView guarantees by calling inflate
     * first.
     */
    public final void findViews() {
        currentTimeView = findViewById(R.id.tvCurrentTime);
        totalTimeView = findViewById(R.id.tvTotalTime);
        errorLayout = findViewById(R.id.errorLayout);
        timeLayout = findViewById(R.id.llTime);
        retryButton = findViewById(R.id.btnRetry);
        seekBar = findViewById(R.id.seekBar);
        loadingView = findViewById(R.id.ivPlayLoading);
        // Loads the loading drawable into loadingView through Glide; from then on only showLoading
        // and hideLoading change its visibility.
        Glide.with(getContext())
                .load(R.drawable.ic_home_play_loading)
                .into(loadingView);
    }

    /**
     * Builds the SimpleExoPlayer from the factory, selector and load-control fields, plus a fresh
     * media source factory, the bandwidth meter and an analytics collector on the default clock.
     * It then registers PlayerEventListener and creates the progress runnable without posting it.
     */
    public final void initPlayer(@NonNull Context context) {
        // 1. 配置播放渲染工厂
        if (renderersFactory == null) {
            renderersFactory = new DefaultRenderersFactory(context);
        }

        // 2. 配置轨道选择器
        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(context);
        }

        // 3. 配置媒体源工厂
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context);

        // 4. 配置缓冲控制策略
        if (loadControl == null) {
            loadControl = new DefaultLoadControl();
        }

        // 5. 初始化 ExoPlayer
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        DefaultAnalyticsCollector analytics = new DefaultAnalyticsCollector(Clock.DEFAULT);
        // 创建 ExoPlayer 实例
        player = new SimpleExoPlayer.Builder(
                context,
                renderersFactory,
                trackSelector,
                mediaSourceFactory,
                loadControl,
                bandwidthMeter,
                analytics
        ).build();
        // 关闭循环播放
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        MLog.debug("player_debug", "初始化进入");
        // ExoPlayer事件监听
        player.addListener(new PlayerEventListener());
        // 创建进度更新任务
        createProgressRunnable();
    }

    /**
     * Relies on the views bound by findViews; initView calls it last for that reason.
     */
    public final void bindListeners() {
        retryButton.setOnClickListener(v -> retry());
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());
    }

    public final void createProgressRunnable() {
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                updateProgress();
                // The next tick is posted only after updateProgress finishes, so ticks are spaced
                // one interval apart. The chain lasts until stopProgressUpdates or
                // onStartTrackingTouch removes it.
                handler.postDelayed(this, PROGRESS_INTERVAL_MS); // 1秒
            }
        };
    }

    /** 重置进度条和时间文字 */
    public final void resetProgress() {
        // Only the seek bar and the current-time label are reset; the total label and the cached
        // duration keep their old values.
        seekBar.setProgress(0);
        currentTimeView.setText("00:00");
    }

    /** 用于快速释放/销毁播放器，清理资源 */
    public void releasePlayer() {
        // The progress chain is stopped and player is nulled, so later ticks and the null-guarded
        // methods skip the released instance.
        stopProgressUpdates();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public final void stopProgressUpdates() {
        // Removing the pending post of progressRunnable ends the self-reposting chain.
        if (handler != null) handler.removeCallbacks(progressRunnable);
    }

    public final void startProgressUpdates() {
        if (handler != null) {
            // Removing before posting keeps at most one chain alive, so repeated calls don't
            // multiply the update rate.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
    }

    /**
     * 每隔 1 秒更新一次
     */
    public final void updateProgress() {
        if (player == null) {
            return;
        };
        // 当前播放位置
        long position = player.getCurrentPosition();
        // The seek bar value is the position in thousandths of the duration. For example, 30000 ms
        // of 120000 ms gives 30000*1000/120000 = 250. The step is skipped while duration is not
        // positive, which also avoids dividing by zero.
        if (duration > 0) {
            seekBar.setProgress((int) (position * 1000 / duration));
        }
        currentTimeView.setText(formatTime(position));
        // 总时长
        long totalDuration = player.getDuration();
        // player.getDuration() is negative while the duration is unknown, so only a positive value
        // that differs from the cached one updates duration and the total label.
        if (totalDuration > 0 && totalDuration != duration) {
            duration = totalDuration;
            totalTimeView.setText(formatTime(duration));
            durationShown = true;
        }
    }


    /**
     * Copies the player's duration unconditionally, so duration can take the negative unknown
     * value. The label is written only for a positive duration, and only before durationShown is
     * set.
     */
    public final void updateDuration() {
        if (player != null) {
            duration = player.getDuration();
            if (duration > 0 && !durationShown) {
                totalTimeView.setText(formatTime(duration));
                durationShown = true;
            }
        }
    }


    // Loading 显隐（视频切换时）
    public final void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }
    public final void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
    /** 错误层方法 */
    public final void showError(String msg) {
        // Stops progress ticks and hides the loading image before showing the error layer, then
        // forwards the message to the listener. Within this class, onPlayerError is its only
        // caller.
        stopProgressUpdates();
        hideLoading();
        errorLayout.setVisibility(View.VISIBLE);
        if (listener != null) listener.onError(msg);
    }

    public final void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    public final void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** 重试按钮：记录当前位置后重新加载 */
    public final void retry() {
        hideErrorLayout();
        // 清空播放器并重新加载 source
        if (player != null) {
            // Capturing the position here makes loadSource seek back to it after prepare, so a
            // retry resumes where playback failed rather than at the start.
            resumePosition = player.getCurrentPosition();
        }
        loadSource();
    }

    /** ExoPlayer事件监听 **/
    public class PlayerEventListener implements Player.Listener {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            MLog.debug("player_debug", "进入：onIsPlayingChanged");
            playing = isPlaying;
            updateProgress();
            // 播放状态回调
            if (listener != null) {
                if (isPlaying) {
                    listener.onPlay();
                    startProgressUpdates(); // 播放时启动
                } else {
                    listener.onPause();
                    stopProgressUpdates(); // 暂停时停止
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // BUFFERING shows the loading image and READY hides it, so the image follows every
            // rebuffer and not only the first load.
            switch (state) {
                case Player.STATE_BUFFERING:
                    showLoading();
                    if (listener != null) {
                        listener.onBuffering();
                    }
                    break;
                case Player.STATE_READY:
                    hideLoading();
                    ready = true;
                    if (listener != null) {
                        listener.onReady();
                    }
                    break;
                case Player.STATE_ENDED:
                    resetProgress(); // 播放结束，手动初始化进度条和时间文字
                    playing = false;
                    if (listener != null) {
                        listener.onCompleted();
                    }
                    break;
                case Player.STATE_IDLE:
                    // IDLE is entered after stop(), as in reset(), or after a playback error. This
                    // branch refreshes the cached duration and then forces the player's
                    // playWhenReady to true, without consulting the playWhenReady field.
                    updateDuration();
                    if (!player.getPlayWhenReady()) {
                        player.setPlayWhenReady(true);
                    }
                    break;

            }
        }
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            String errorMsg = "";
            MLog.debug("player_debug", "onPlayerError:" + error.toString());
            // Only ExoPlaybackException instances build a message and reach showError. For the
            // source type, the text comes from the underlying source exception. For the other
            // listed types, it is the error's own text, and any unlisted type leaves the message
            // empty.
            if (error instanceof ExoPlaybackException) {
                ExoPlaybackException exoPlaybackException = (ExoPlaybackException) error;
                switch (exoPlaybackException.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        errorMsg = exoPlaybackException.getSourceException().toString();
                        // 源错误
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        errorMsg = error.toString();
                        // 渲染错误
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        errorMsg = error.toString();
                        // 未知错误
                        break;
                    case ExoPlaybackException.TYPE_REMOTE:
                        errorMsg = error.toString();
                        // 远程错误
                        break;
                }
                showError(errorMsg);
            }
        }

    }

    /** SeekBar拖动监听 **/
    public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player == null) return;
            // The label follows the thumb only during a drag. For example, progress 250 with a
            // 120000 ms duration shows 30000 ms as 00:30. setProgress calls from updateProgress
            // change nothing here.
            if (seeking) {
                currentTimeView.setText(formatTime(duration * progress / 1000));
            }
            // 拖动时更新当前时间
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
            timeLayout.setVisibility(View.VISIBLE);
            if (listener != null) listener.onSeekStart();
            // Removing the tick chain during the drag keeps updateProgress from moving the thumb
            // under the user's finger; meanwhile the bar is stretched to three times its height
            // over 200 ms.
            handler.removeCallbacks(progressRunnable);
            seekBar.animate().scaleY(3f).setDuration(200).start();
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
            timeLayout.setVisibility(View.GONE);
            if (listener != null) listener.onSeekEnd();
            // Shrinks the bar back to normal height over 200 ms, and the end action cancels any
            // animation still attached to it.
            seekBar.animate()
                    .scaleY(1f)
                    .setDuration(200)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.animate().cancel();
                        }
                    })
                    .start();
            if (player != null) {
                // The thumb is converted back from thousandths. For example, progress 500 of a
                // 600000 ms video seeks to 300000 ms; while duration is still 0, the seek goes to
                // 0.
                long newPos = duration * seekBar.getProgress() / 1000;
                player.seekTo(newPos);
                // onStartTrackingTouch removed the chain, so it restarts here only if playback was
                // running; otherwise it stays stopped until something starts it again.
                if (playing) {
                    handler.post(progressRunnable); // seek后立即更新
                }
            }
        }
    }

    /** 格式化时间（对外暴露） **/
    public final String formatTime(long ms) {
        // Integer division truncates to whole seconds. For example, 3725000 ms is 3725 s, or 1 h 2
        // min 5 s, giving "01:02:05", while 125000 ms gives "02:05". Under an hour,
        // totalSeconds/60 equals the minutes.
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", totalSeconds / 60, seconds);
        }
    }

    /** 设置播放地址并加载 **/
    public void setUrl(String videoUrl) {
        // resumePosition is cleared only for a non-null URL that differs from the current one, so
        // setting the same URL again reloads and resumes at the saved position. A null URL is
        // stored, and loadSource then returns without loading.
        if (videoUrl != null && !videoUrl.equals(this.url)) {
            resumePosition = 0;
        }
        this.url = videoUrl;
        loadSource();
    }

    public final void loadSource() {
        // Expects a live player, so it must not run after releasePlayer or destroy.
        if (url == null) return;
        showLoading();
        hideErrorLayout();
        stopProgressUpdates(); // 切换源时先停止旧上报

        // 播放新地址时，初始化进度条和时间文字
        resetProgress();

        // 使用 ExoPlayer 原生 API 设置地址
        player.clearMediaItems();
        mediaSource = createMediaSource(url);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
        // resumePosition is not cleared here, so every later load of the same URL seeks to it
        // while it is positive; setUrl with a different URL clears it.
        if (resumePosition > 0) {
            player.seekTo(resumePosition);
        }
    }

    /**
     * Builds a new factory on each call, identified by the fixed user-agent string. The DASH,
     * SmoothStreaming and HLS sources use it, so they don't get the 8000 ms timeouts of
     * getHttpFactory.
     */
    public final DataSource.Factory getAppDataSourceFactory() {
        return new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp");
    }

    public final DataSource.Factory getHttpFactory() {
        // Created once and cached in httpFactory, with 8000 ms connect and read timeouts.
        if (httpFactory == null) {
            httpFactory = new DefaultHttpDataSource.Factory()
                    .setConnectTimeoutMs(8000)
                    .setReadTimeoutMs(8000);
        }
        return httpFactory;
    }

    /**
     * Wraps the cached HTTP factory so the progressive source can read local and content URIs as
     * well as HTTP ones.
     */
    public DataSource.Factory getDefaultDataSourceFactory() {
        return new DefaultDataSourceFactory(getContext(), getHttpFactory());
    }

    public static String toLowerCase(@Nullable String s) {
        // Locale.US keeps the case mapping independent of the device language, and null passes
        // through unchanged.
        return s == null ? s : s.toLowerCase(Locale.US);
    }

    /**
     * The checks run in order. A URL containing .mpd is DASH (0) even if it also contains .m3u8,
     * and .m3u8 anywhere, query included, means HLS (2). SmoothStreaming (1) needs the lowercased
     * URL to end in .ism or .isml, optionally followed by /manifest and a parenthesised suffix,
     * such as ".../v.ism/manifest". Anything else is 4 and is treated as progressive.
     */
    public static int getMediaType(String url) {
        String path = toLowerCase(url);
        if (path.contains(".mpd")) {
            return 0;
        }

        if (path.contains(".m3u8")) {
            return 2;
        }

        if (path.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return 1;
        }
        return 4;
    }

    public final MediaSource createMediaSource(String videoUrl) {
        int type = getMediaType(videoUrl);
        switch (type) {
            case 0: // MPD
                DefaultDashChunkSource.Factory chunkSource = new DefaultDashChunkSource.Factory(getAppDataSourceFactory());
                return new DashMediaSource.Factory(chunkSource, new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp")).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
            case 1: // ISM / SS
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(getAppDataSourceFactory()),
                        new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp")
                ).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
            case 2: // HLS
                return new HlsMediaSource.Factory(getAppDataSourceFactory())
                        .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
            default: // Progressive (MP4, etc.)
                // Progressive sources are the only ones that use the timeout-configured HTTP
                // factory, and their load error policy takes 3 as its minimum retry count for
                // loadable errors.
                return new ProgressiveMediaSource.Factory(getDefaultDataSourceFactory(), new DefaultExtractorsFactory())
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3))
                        .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
        }
    }

    // --- 生命周期管理 ---
    public void pause() {
        // Saves the position so that a later loadSource, through retry, reload or setUrl with the
        // same URL, resumes there; resume() does not seek.
        if (player != null) {
            resumePosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
        stopProgressUpdates();
    }

    public void resume() {
        if (player != null) {
            // Uses the playWhenReady field, so if auto-play was turned off with
            // setPlayWhenReady(false), resume() leaves playback paused.
            player.setPlayWhenReady(playWhenReady);
        }
    }

    public void destroy() {
        releasePlayer();
    }

    /**
     * Returns the cached flag, which play() and pausePlayback() set at once, before the player's
     * own onIsPlayingChanged callback arrives.
     */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * 恢复播放（只设置play状态，不重新播放）
     */
    public void play() {
        if (player != null) {
            // playing is set before the player actually starts, and onIsPlayingChanged later
            // overwrites it with the real state.
            player.setPlayWhenReady(true);
            playing = true;
        }
    }

    /**
     * 暂停播放（只设置pause状态，不释放）
     */
    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
            playing = false;
            stopProgressUpdates(); // 暂停时停止上报
        }
    }

    /**
     * Returns 0 once the player has been released.
     */
    public long getPlayerPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * Returns 0 after release; otherwise it passes on the player's value, which is negative while
     * the duration is unknown.
     */
    public long getPlayerDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * 重置视频，清空播放状态
     */
    public void reset() {
        // Leaves url, resumePosition, duration and the labels untouched, so reload() can load the
        // same source again and resume at any saved position.
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            playing = false;
            ready = false;
            stopProgressUpdates();
        }
    }

    /**
     * 重新加载当前剧集
     */
    public void reload() {
        // Unlike retry(), it does not capture the current position first, so it resumes only at
        // whatever resumePosition already holds.
        hideErrorLayout();
        loadSource();
    }

    // --- 接口回调 ---
    public interface OnVideoStateListener {
        void onPlay();
        void onPause();
        void onError(String msg);
        void onSeekStart();
        void onSeekEnd();
        void onBuffering();
        void onReady();
        void onCompleted();
    }

    /**
     * Only one listener is kept: setting another replaces it, and passing null silences all
     * callbacks.
     */
    public void setListener(OnVideoStateListener listener) {
        this.listener = listener;
    }

    /**
     * 快进/快退到指定播放位置
     *
     * @param positionMs 目标播放位置，单位毫秒（ms）
     */
    public void seekTo(long positionMs) {
        // Seeks without touching the seek bar, which catches up on the next progress tick if the
        // chain is running.
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    /**
     * 切换播放/暂停状态（目前仅输出日志）
     */
    public void togglePlayPause() {
        MLog.debug("player_debug", "进入togglePlayPause");
    }

    /**
     * 设置是否自动播放
     */
    public void setPlayWhenReady(boolean ready) {
        // Stores the flag only; the player sees it at the next loadSource or resume().
        this.playWhenReady = ready;
    }

    /**
     * 设置播放速度
     *
     * @param speed 播放速度，1.0为正常速度，2.0为2倍速，0.5为0.5倍速
     */
    public void setPlaybackSpeed(float speed) {
        // Takes effect immediately while a player exists and is ignored after release.
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

}
