/*
 * Binds a list of short-video items to full-screen pages, each with cover art, title, theme tags,
 * blurb, like and collect counters, a seek bar and a player surface. onBindViewHolder fills a
 * VideoViewHolder through bind and then warms Glide's cache with the collection covers of the next
 * three items, recording their ids in preloadedUrls so each is requested once. Players are looked
 * up by position in the shared VideoPlayerManager, and only the page at the host's current
 * position gets one attached; every other page is reset to its thumbnail with a zeroed seek bar
 * and times. Playback and gesture events go out through the required ReelAdapterCallbacks, while
 * like, collect, more, title, tag and play clicks go through an optional OnVideoClickListener that
 * is skipped while unset.
 */
package com.jalrilio.duanju.ui.home.cache.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.FunUtil;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView2;
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean;
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager;
import com.jalrilio.duanju.ui.home.cache.ui.view.VideoPlayerCacheView;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class SinglePlayerCacheVideoAdapter extends RecyclerView.Adapter<SinglePlayerCacheVideoAdapter.VideoViewHolder> {
    /**
     * Required: it is called without null checks in bind, in the seek bar listener and in the
     * gesture handlers, so a null value throws as soon as an item is bound or touched.
     */
    public final ReelAdapterCallbacks callbacks;
    public Context context;
    public List<VodRecommendBean> videos;
    /**
     * Supplies the player for each position through playerAt; the adapter only attaches or
     * detaches those players and never creates or releases one.
     */
    public VideoPlayerManager playerManager;
    /**
     * Overwritten by preloadNext as it walks ahead, so after a bind it holds the last look-ahead
     * item, not the item on screen.
     */
    public VodRecommendBean currentVod;
    public VideoPlayerCacheView cacheView;
    /**
     * Keyed by the item id as a string, with the collection cover URL as the value; nothing in the
     * adapter removes entries, so a cover is requested once per id for the adapter's lifetime,
     * even after setVideos swaps the list.
     */
    public HashMap<String, String> preloadedUrls = new HashMap<>();  // 存储目标 URL


    /**
     * The list is kept by reference, so addVideos grows the caller's list as well, and that list
     * must allow addAll.
     */
    public SinglePlayerCacheVideoAdapter(List<VodRecommendBean> videos, Context context, VideoPlayerManager playerManager,ReelAdapterCallbacks reelAdapterCallbacks) {
        this.videos = videos;
        this.context = context;
        this.playerManager = playerManager;
        this.callbacks = reelAdapterCallbacks;
        cacheView = new VideoPlayerCacheView(context);
    }

    public List<VodRecommendBean> getVideos() {
        return videos;
    }

    public void addVideos(List<VodRecommendBean> newVideos) {
        // The start index is read before addAll so the notified range covers exactly the new rows:
        // with 10 items and 5 added, rows 10 to 14 are announced and existing pages keep their
        // state. An empty batch notifies a range of zero.
        int startPosition = videos.size();
        videos.addAll(newVideos);
        notifyItemRangeInserted(startPosition, newVideos.size());
    }





    /**
     * 预缓存封面（使用 Glide）
     */
    public void preloadCover(int position, VodRecommendBean vodRecommendBean) {
        // Only fills Glide's cache; bind later loads the same collection URL into the thumbnail,
        // which can then come from the cache. The position is used only in the log line.
        MLog.debug("=============>>> 缓存位置 " + position);

        // 预缓存封面（使用 Glide）
        Glide.with(context)
                .load(vodRecommendBean.getShow_collection_pic_url())
                .preload();  // 预加载封面图到缓存
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VodRecommendBean vod = videos.get(position);
        holder.bind(vod, position);
        // The look-ahead runs on every bind, including when scrolling back, but already-recorded
        // ids make repeat calls cheap.
        preloadNext(position);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_cache_single_player, parent, false);
        return new VideoViewHolder(view);
    }





    public void describe(int position, VideoViewHolder holder) {
        if (position < 0 || position >= videos.size()) return;



        VodRecommendBean vod = videos.get(position);
    }

    /**
     * formatTime, isAutoPlayEnabled and getCurrentPosition are queried while binding or dragging;
     * the remaining methods report events to the host.
     */
    public interface ReelAdapterCallbacks {
        void onPlayerBound(VideoViewHolder holder, int position, @Nullable Player player);
        void onSeekStart();
        void onSeekTo(int position, long progressMs);
        void onRetry(int position);
        void onPause();
        void onTouch(int position, MotionEvent event);
        void onLongPress(int position);
        void onItemClick(int position);

        String formatTime(long timeMs);
        boolean isAutoPlayEnabled();

        int getCurrentPosition();

        void onThemeSelected(String theme);

    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {

        // Views
        public PlayerView playerView;
        public ImageView thumbnail, playPauseIcon, loadingIcon,collectIcon, likeIcon,moreIcon;
        public TextView titleText,collectCount,likeCount;
        public Button playButton;
        public SeekBar seekBar;
        public LinearLayout timeLayout;
        public TextView currentTime, totalTime;
        public LinearLayout errorLayout,rightPanel,bottomInfo;
        public Button retryButton;
        public TextView label1,label2;

        public ExpandableTextView2 expandTextView;
        public RoundedImageView cover;

        // Data & State
        public ExoPlayer player;
        /**
         * Set on every bind; the listeners installed once in the constructor read vod and position
         * when clicked, so they follow the holder to whatever item it currently shows.
         */
        public VodRecommendBean vod;
        public int position;
        public boolean isPlayerAttached = false;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            // 初始化视图
            playerView = itemView.findViewById(R.id.playerViewCache);
            expandTextView = itemView.findViewById(R.id.expandTextView);
            thumbnail  =   itemView.findViewById(R.id.ivThumbnail);
            cover =  itemView.findViewById(R.id.rivImage);

            collectIcon = itemView.findViewById(R.id.ivCollect);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            moreIcon = itemView.findViewById(R.id.ivMore);
            titleText = itemView.findViewById(R.id.tvTitle);
            collectCount = itemView.findViewById(R.id.tvCollect);
            likeCount = itemView.findViewById(R.id.tvLikes);
            playButton = itemView.findViewById(R.id.btPlay);
            label1   = itemView.findViewById(R.id.tv_label);
            label2    =   itemView.findViewById(R.id.tv_label1);

            rightPanel =   itemView.findViewById(R.id.rightPanel);
            bottomInfo = itemView.findViewById(R.id.llBottomInfo);
            playPauseIcon = itemView.findViewById(R.id.ivPlayPause);
            loadingIcon = itemView.findViewById(R.id.ivPlayLoading);
            seekBar = itemView.findViewById(R.id.seekBar);
            timeLayout = itemView.findViewById(R.id.llTime);
            currentTime =  itemView.findViewById(R.id.tvCurrentTime);
            totalTime = itemView.findViewById(R.id.tvTotalTime);
            errorLayout =   itemView.findViewById(R.id.errorLayout);
            retryButton =   itemView.findViewById(R.id.btnRetry);

            // 设置点击事件
            bindClickListeners();

            // Lets code that only has the item view get back to its holder.
            itemView.setTag(this);
        }




        private void collectClick(View v) {
            notifyCollect();
        }

        private void showThumbnail() {
            thumbnail.setVisibility(View.VISIBLE);
        }

        private void onLabel1Click(String[] labels, View v) {
            // Reads the tag array captured at bind time; onLabel2Click needs at least two entries,
            // which only the two-tag branch of bind guarantees.
            String label = labels[0];
            notifyTag(label);
        }

        private void onLabel2Click(String[] labels, View v) {
            String label = labels[1];
            notifyTag(label);
        }

        private void onSingleLabelClick(String[] labels, View v) {
            String label = labels[0];
            notifyTag(label);
        }

        private void onItemClick(int position, View view) {
            callbacks.onItemClick(position);
        }

        private void onExpandTextClick(View v) {
            notifyTitle();
        }

        private void onTitleTextClick(View v) {
            notifyTitle();
        }

        private void onBottomInfoClick(View v) {
            notifyPlay();
        }

        private void onMoreIconClick(View v) {
            // 点赞回调
            notifyLike();
        }

        private void onForeverClick(View v) {
            notifyMore();
        }

        /**
         * Runs once in the constructor, unlike the per-bind listeners in bind, because these
         * handlers need no position captured in advance.
         */
        private void bindClickListeners() {
            // 点赞
            likeIcon.setOnClickListener(v -> notifyLike());
            // 收藏
            collectIcon.setOnClickListener(v -> notifyCollect());
            // 更多操作
            moreIcon.setOnClickListener(v -> notifyMore());
            // 标题/描述点击
            expandTextView.setOnClickListener(v -> notifyTitle());
            titleText.setOnClickListener(v -> notifyTitle());

            playButton.setOnClickListener(v->notifyPlay());


        }

        // =============================== 回调通知 ===============================

        private void notifyMore() {
            // The listener is optional, so every notify method does nothing until
            // setOnVideoClickListener has been called.
            if (clickListener != null) {
                clickListener.onMoreClick(vod, position);
            }
        }

        private void notifyCollect() {
            if (clickListener != null) {
                // The icon and count views are handed over so the listener can redraw them, for
                // example through updateCollect, after the state changes.
                clickListener.onCollectClick(vod, position, collectIcon,collectCount);
            }
        }

        private void hideThumbnail() {
            thumbnail.setVisibility(View.GONE);
        }

        private void notifyPlay() {
            if (clickListener != null) {
                clickListener.onPlayClick(vod, position);
            }
        }

        private void notifyTitle() {
            if (clickListener != null) {
                clickListener.onTitleClick(vod, position);
            }
        }

        private void notifyTag(String string) {
            if (clickListener != null) {
                clickListener.onTagClick(string);
            }
        }

        private void notifyLike() {
            if (clickListener != null) {
                clickListener.onLikeClick(vod, position, likeIcon,likeCount);
            }
        }



        @SuppressLint("ClickableViewAccessibility")
        public void bind(VodRecommendBean vod, int position) {
            this.vod = vod;
            this.position = position;

            // 绑定视频信息
            titleText.setText(vod.getVod_name());


            // The small cover uses vod_pic with a default image on failure, while the large
            // thumbnail uses the collection picture and stays transparent while loading or on
            // failure.
            Glide.with(context)
                    .load(vod.getVod_pic())
                    .error(R.drawable.ic_common_default_varical)
                    .into(cover);

            // 加载封面
            Glide.with(context)
                    .load(vod.getShow_collection_pic_url())
                    .placeholder(android.R.color.transparent)
                    .error(android.R.color.transparent)
                    .into(thumbnail);


            Glide.with(context)
                    .load(R.drawable.ic_home_play_loading)
                    .into(loadingIcon);

            // 初始化按钮状态
            if (vod.is_like() == 1) {

                likeIcon.setImageResource(R.drawable.ic_home_like_selector);

            } else {

                likeIcon.setImageResource(R.drawable.ic_home_like);
            }

            if (vod.is_collect() == 1) {

                collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
            } else {

                collectIcon.setImageResource(R.drawable.ic_home_collect);
            }

            // Counts come straight from the item and are passed through formatCount for display.
            likeCount.setText(FunUtil.INSTANCE.formatCount(vod.getLike_count()));
            collectCount.setText(FunUtil.INSTANCE.formatCount(vod.getCollect_count()));

            if(!StringUtils.isEmpty(vod.getTheme())) {
                // The theme is split on commas and at most the first two parts are shown: "a,b,c"
                // shows a and b, while "a" shows label1 only and hides label2 but keeps its space
                // with INVISIBLE.
                String[] tagArray = vod.getTheme().split(",");

                if (tagArray.length >= 2) {
                    label1.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.VISIBLE);
                    label1.setText(tagArray[0]);
                    label2.setText(tagArray[1]);
                    label1.setOnClickListener(view -> onLabel1Click(tagArray, view));
                    label2.setOnClickListener(view -> onLabel2Click(tagArray, view));
                } else if (tagArray.length == 1) {
                    label1.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.INVISIBLE);
                    label1.setText(tagArray[0]);
                    label1.setOnClickListener(view -> onSingleLabelClick(tagArray, view));
                }
            }else{
                label1.setVisibility(View.INVISIBLE);
                label2.setVisibility(View.INVISIBLE);
            }
            // 简介
           if(!vod.getVod_blurb().isEmpty())
                expandTextView.setText(vod.getVod_blurb());
           else
                expandTextView.setText("");

            // 点击事件
            playerView.setOnClickListener(v-> onItemClick(position, v));

            // These listeners are recreated on each bind and capture this bind's position.
            playerView.setOnLongClickListener(v -> onLongClick(position, v));
            // Returning false from onTouch lets the event continue to the click and long-click
            // handling after the host has seen it.
            playerView.setOnTouchListener((v, event) -> onTouch(position, v, event));

            // 重试按钮
            retryButton.setOnClickListener(v -> onRetry(position, v));

            // SeekBar 拖动逻辑
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user update the time label; progress is treated as
                    // milliseconds, which is the unit passed to formatTime and onSeekTo.
                    if (fromUser) {
                        currentTime.setText(callbacks.formatTime(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // While dragging, the time row replaces the bottom info and the bar grows to
                    // three times its height over 200 ms.
                    callbacks.onSeekStart();
                    timeLayout.setVisibility(View.VISIBLE);
                    bottomInfo.setVisibility(View.GONE);
                    seekBar.animate().scaleY(3f).setDuration(200).start();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The position reported is the one captured when this page was bound.
                    long progress = seekBar != null ? seekBar.getProgress() : 0;
                    callbacks.onSeekTo(position, progress);
                    timeLayout.setVisibility(View.GONE);
                    bottomInfo.setVisibility(View.VISIBLE);
                    // Restores the normal height and bottom info; the end action cancels any
                    // animation still queued on the bar.
                    seekBar.animate().scaleY(1f).setDuration(200)
                            .withEndAction(()-> {
                                // 清除旧的动画
                                seekBar.animate().cancel();  // 取消所有动画
                            }).start();
                }
            });
            // The player is fetched for every position, but it is attached only when this page is
            // the host's current one.
            int pos = callbacks.getCurrentPosition();
            player= playerManager.playerAt(position);
            // 绑定播放器
            if (pos == position) {
                Log.i("zhangsan","当前位置："+pos+"--"+callbacks.isAutoPlayEnabled());
                // 设置播放器
                if (playerView.getPlayer() != player) {
                    playerView.setPlayer(null);
                    playerView.setPlayer(player);
                }

                // A null player from the manager is tolerated: the view is left without one and
                // onPlayerBound is not called.
                if (player != null) {
                    // 控制播放逻辑
                    if (player.isPlaying() && callbacks.isAutoPlayEnabled()) {
                        callbacks.onPause();
                    }

                  // The thumbnail covers the video unless the player is playing, and the loading
                  // icon shows only in STATE_BUFFERING.
                  thumbnail.setVisibility(player.isPlaying() ? View.GONE : View.VISIBLE);

                    boolean isBuffering = player.getPlaybackState() == Player.STATE_BUFFERING;
                    loadingIcon.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
                    errorLayout.setVisibility(View.GONE);

                    // 回调给外部
                    callbacks.onPlayerBound(VideoViewHolder.this, position, player);
                }
            } else {
                // 解绑播放器
                playerView.setPlayer(null);
                // Resets everything tied to playback so a recycled view does not show another
                // item's progress, times, spinner or error.
                thumbnail.setVisibility(View.VISIBLE);
                playPauseIcon.setVisibility(View.GONE);
                loadingIcon.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                seekBar.setProgress(0);
                currentTime.setText("00:00");
                totalTime.setText("00:00");
            }
        }


        public final boolean onLongClick(int position, View v) {
            callbacks.onLongPress(position);
            // Returning true consumes the long press so a click is not also delivered when the
            // finger lifts.
            return true;
        }

        public final boolean onTouch(int position, View v, MotionEvent event) {
            callbacks.onTouch(position, event);
            return false;
        }

        public final void onRetry(int position, View v) {
            // The error panel is hidden before the host is asked to retry, so a later failure can
            // show it again.
            errorLayout.setVisibility(View.GONE);
            callbacks.onRetry(position);
        }


    }









    /**
     * Null until setOnVideoClickListener is called; every notify method checks it.
     */
    public OnVideoClickListener clickListener;

    // 回调接口
    public interface OnVideoClickListener {
        void onPlayClick(VodRecommendBean vod, int position);

        void onLikeClick(VodRecommendBean vod, int position, ImageView likeIcon, TextView likeCount);

        void onCollectClick(VodRecommendBean vod, int position, ImageView collectIcon, TextView collectCount);

        void onMoreClick(VodRecommendBean vod, int position);

        void onTitleClick(VodRecommendBean vod, int position);

        void onTagClick(String tag);  // 标签点击回调
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置新的视频列表数据
     *
     * @param newVideos 新的视频列表
     */
    public void setVideos(List<VodRecommendBean> newVideos) {
        // Replaces the list reference and redraws all pages; ids in preloadedUrls are kept, so
        // covers already preloaded are not requested again.
        this.videos = newVideos;
        notifyDataSetChanged();
    }

    // 更新点赞 UI
    public void updateLike(int isLike, VideoViewHolder holder, VodRecommendBean vod) {
        // A null holder, such as an item that is off screen, is ignored. The count is read from
        // the item, so the caller must update its like count before this call; isLike only picks
        // the icon.
        if (holder != null) {
            if (isLike == 1) {
                holder.likeIcon.setImageResource(R.drawable.ic_home_like_selector);
                holder.likeCount.setText(FunUtil.INSTANCE.formatCount(vod.getLike_count()));
            } else {
                holder.likeIcon.setImageResource(R.drawable.ic_home_like);
                holder.likeCount.setText(FunUtil.INSTANCE.formatCount(vod.getLike_count()));
            }
        }
    }

    // 更新收藏 UI
    public void updateCollect(int isCollect, VideoViewHolder holder, VodRecommendBean vod) {
        // Same rules as updateLike: null holders are ignored, isCollect only picks the icon, and
        // the count comes from the item as it is now.
        if (holder != null) {
            if (isCollect == 1) {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                holder.collectCount.setText(FunUtil.INSTANCE.formatCount(vod.getCollect_count()));
            } else {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
                holder.collectCount.setText(FunUtil.INSTANCE.formatCount(vod.getCollect_count()));
            }
        }
    }

    /**
     * 预加载后面三个封面
     */
    public void preloadNext(int currentPosition) {


        // Each of the next three offsets is checked against the list size: with 10 items and
        // position 8, only item 9 is considered. Items that share an id share one entry, so only
        // the first of them is preloaded.
        if (currentPosition + 1 < videos.size()) {
            currentVod = videos.get(currentPosition + 1);

            String key = currentVod.getId() + ""; // 使用唯一标识符（比如 video.id）

            if (!preloadedUrls.containsKey(key)) {  // 已预加载过则跳过
                preloadedUrls.put(key, currentVod.getShow_collection_pic_url());
                preloadCover(currentPosition + 1,currentVod);
            }

        }

        if (currentPosition + 2 < videos.size()) {
            currentVod = videos.get(currentPosition + 2);

            String key = currentVod.getId() + "";

            if (!preloadedUrls.containsKey(key)) {
                preloadedUrls.put(key, currentVod.getShow_collection_pic_url());
                preloadCover(currentPosition + 2,currentVod);
            }
        }

        if (currentPosition + 3 < videos.size()) {
            currentVod = videos.get(currentPosition + 3);

            String key = currentVod.getId() + "";

            if (!preloadedUrls.containsKey(key)) {
                preloadedUrls.put(key, currentVod.getShow_collection_pic_url());
                preloadCover(currentPosition + 3,currentVod);
            }
        }



    }

    /**
     * 显示封面图
     */
    public void showThumbnail(int position, VideoViewHolder holder) {
        // Does nothing for a null holder; the position argument is not read.
        if (holder != null) {
            holder.thumbnail.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }


}
