/*
 * Shows a list of episodes, one page per item, each with a PlayerView, a cover thumbnail, a lock
 * panel, show info and a seek bar. onBindViewHolder fills a VideoViewHolder from collections and
 * from the vodItem shared by every page. The payload overload can instead refresh only the info
 * views or the lock panel. Taps that act on an episode's data go to OnVideoDetailClickListener;
 * player gestures, seeking, retry and play/pause go to DetailAdapterCallbacks. The fields
 * currentPosition and duration, set by updateData, decide which page hides its cover, and the lock
 * panel reads ad counts from SPUtils key "collection_ad_num" and AppUtils.
 */
package com.jalrilio.duanju.ui.home.cache.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.databinding.ObservableField;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.AppUtils;
import com.jalrilio.duanju.other.FunUtil;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.activity.InviteActivity;
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView2;
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean;
import com.jalrilio.duanju.ui.home.bean.VodItemBean;
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager;
import com.jalrilio.duanju.widget.AdCountdownView;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 单视频RecyclerView适配器
 */
    public class SinglePlayerCacheDetailAdapter extends RecyclerView.Adapter<SinglePlayerCacheDetailAdapter.VideoViewHolder> {

        /**
         * Only bind reads this. While it is 0, bind leaves thumbnail visibility as it was; once
         * positive, the cover is hidden on the currentPosition page and shown on all others.
         */
        public long duration = 0; // 视频总时长
        /**
         * The append, insert and prepend methods call addAll on this same list object, so the
         * caller's list grows too. updateData swaps in a different list reference.
         */
        public List<VodCollectionBean> collections;
        /**
         * Show-level data used by every page. While it is null, bind skips the title, collect and
         * theme views, and bindVodInfo does nothing.
         */
        public VodItemBean vodItem;
        public Context context;
        public OnVideoDetailClickListener listener;
        public VideoPlayerManager playerManager; // 播放器管理器引用
        /**
         * preloadAdjacent overwrites this with each look-ahead item it checks. After a call it
         * holds the farthest in-range item, for example position + 3 when that exists.
         */
        public VodCollectionBean currentBean;
        public int lastPosition = -1;
        public int getLastPosition() {
            return lastPosition;
        }
    /**
     * Maps "vodId_collectionOrder" to the cover URL, so preloadAdjacent asks Glide for each
     * episode's cover only once. Nothing here removes entries, not even updateData, so a key seen
     * once is never preloaded again.
     */
    public HashMap<String, String> imageCache = new HashMap<>(); // 使用影片id_集数作为key


    /**
     * -1 means no page is playing. bind compares it with the holder's position, and only when
     * duration > 0.
     */
    public int currentPosition = -1; // 当前播放的位置
    public final DetailAdapterCallbacks callbacks;

    /**
     * Holders call onPlayerClick, onPlayerLongClick, onPlayerTouch, onPlayPauseClick, onRetry,
     * onSeekStart, onSeekTo and formatTime, always with the position captured at that holder's
     * last bind.
     */
    public interface DetailAdapterCallbacks {
        void onPlayerAttached(VideoViewHolder holder, int position, @Nullable ExoPlayer player);

        void onShowMessage(String text);

        void onSeekStart();

        /**
         * progress is the SeekBar's integer progress, read when the drag ends and widened to long.
         */
        void onSeekTo(int position, long progress);

        int getPlaybackPosition();

        void onRetry(int position);

        void onPlayPauseClick(int position, ImageView ivPlayPause);

        void onPlayerReset();

        /**
         * Called for every touch event on the PlayerView; lookLayout is the holder's speedLayout.
         */
        void onPlayerTouch(int currentPosition, MotionEvent event, RelativeLayout lookLayout);

        /**
         * Turns seek bar progress into the text shown in currentTime while the user drags.
         */
        String formatTime(long progress);

        void onPlayerLongClick(int position, RelativeLayout lookLayout);

        void onPlayerClick(int position);

        boolean isAutoPlayEnabled();
    }

    // 点击监听接口
    public interface OnVideoDetailClickListener {
        /**
         * Every method takes the holder's bean and position fields as they stood at its last bind.
         * Most also take the views the implementer may update directly.
         */
        void onEpisodeListClick(VodCollectionBean VideoBean, int position);

        void onLikeToggle(VodCollectionBean VideoBean, int position, ImageView likesIcon, TextView likesCount);

        void onCollectToggle(VodCollectionBean VideoBean, int position, ImageView collectIcon, TextView collectCount);

        void onDetailOpen(VodCollectionBean VideoBean, int position);

        void onDownloadRequest(VodCollectionBean VideoBean, int position);

        void onMoreOptions(VodCollectionBean VideoBean, int position);

        /**
         * Receives lockLayout so the implementer can hide it after a successful unlock.
         */
        void onGoldUnlock(VodCollectionBean videoBean, int position, LinearLayout lockLayout);

        /**
         * The TextView passed is adLookNum, the daily ad counter, not the lock title.
         */
        void onAdUnlock(VodCollectionBean videoBean, int position, LinearLayout lockLayout, TextView tvAdLockText);

        void onPlayPauseToggle(int position, ImageView ivPlayPause);

        void onThemeSelected(String themeName);
    }

    public SinglePlayerCacheDetailAdapter(List<VodCollectionBean> collections, Context context, VideoPlayerManager playerManager, DetailAdapterCallbacks callbacks) {
        // listener and vodItem are not set here. Until setListener and setVodItem (or updateData)
        // run, clicks routed to the listener are dropped and bind skips the show info.
        this.collections = collections;
        this.context = context;
        this.playerManager = playerManager;
        this.callbacks = callbacks; // 接收回调
    }

    // 预加载单集封面图片
    private void preloadImage(int  index,VodCollectionBean item) {
        MLog.debug("=============>>> 缓存位置 "+index);
        // Glide's preload() fetches the image with no target, so bind's later load of the same URL
        // can be served from Glide's cache. index is only logged.
        Glide.with(context)
                .load(item.getImg_url())
                .preload();
    }

    /**
     * Checks up to three following items. For each one in range whose key is not yet in
     * imageCache, it records the key and then preloads the cover. With 10 items and position 8,
     * only index 9 is checked; with position 9, none are. position must be at least -1, or
     * collections.get receives a negative index.
     */
    public void preloadAdjacent(int position) {
        // 缓存 position + 1
        int nextPosition = position + 1;
        if (nextPosition < collections.size()) {
            currentBean = collections.get(nextPosition);
            // The key comes from show id and episode order rather than list index, so an item
            // keeps its key after insertions shift it.
            String cacheKey = currentBean.getVod_id() + "_" + currentBean.getCollection_order();
            if (!imageCache.containsKey(cacheKey)) {
                imageCache.put(cacheKey,currentBean.getImg_url());
                preloadImage(nextPosition,currentBean);
            }
        }


        // 缓存 position + 2
        int nextPosition2 = position + 2;
        if (nextPosition2 < collections.size()) {
            currentBean = collections.get(nextPosition2);
            String cacheKey = currentBean.getVod_id() + "_" + currentBean.getCollection_order();
            if (!imageCache.containsKey(cacheKey)) {
                imageCache.put(cacheKey,currentBean.getImg_url());
                preloadImage(nextPosition2,currentBean);
            }
        }

        // 缓存 position + 3
        int nextPosition3 = position + 3;
        if (nextPosition3 < collections.size()) {
            currentBean = collections.get(nextPosition3);
            String cacheKey = currentBean.getVod_id() + "_" + currentBean.getCollection_order();
            if (!imageCache.containsKey(cacheKey)) {
                imageCache.put(cacheKey,currentBean.getImg_url());
                preloadImage(nextPosition3,currentBean);
            }
        }
    }

    public void appendItems(List<VodCollectionBean> moreItems) {
        // The size is read before addAll so the reported range starts at the old end. With 5 items
        // and 3 added, this notifies (5, 3).
        int start = collections.size();
        collections.addAll(moreItems);
        notifyItemRangeInserted(start, moreItems.size());
    }
    /**
     * Adds moreItems to collections at start and reports moreItems.size() insertions starting at
     * start.
     */
    public void insertItems(int start,List<VodCollectionBean> moreItems) {
        // start must lie in 0..size; otherwise List.addAll throws IndexOutOfBoundsException before
        // any notification.
        collections.addAll(start, moreItems);
        notifyItemRangeInserted(start, moreItems.size());
    }

    public void prependItems(List<VodCollectionBean> moreItems) {
        // Existing items move down by moreItems.size(), but currentPosition is not changed here.
        // If item 0 was playing and 2 items are prepended, it sits at index 2 while
        // currentPosition still reads 0.
        collections.addAll(0, moreItems);
        notifyItemRangeInserted(0, moreItems.size());
    }

    public void hideLock(VideoViewHolder holder) {
        // A null holder (page not on screen) is ignored.
        if (holder != null) {
            holder.lockLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_cache_single_player_detail, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        MLog.debug("wangyi", "onBindViewHolder 被调用 - position: " + position + ", holder: " + holder.hashCode());
        VodCollectionBean item = collections.get(position);
        holder.bind(item, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 局部刷新
        MLog.debug("wangyi", "onBindViewHolder with payloads 被调用 - position: " + position + ", payloads: " + payloads.toString());
        // RecyclerView may merge several payloads into one list. Each string is matched in turn,
        // and an unknown payload changes nothing and does not fall back to a full bind.
        if (payloads.isEmpty()){
            // 如果没有 payload 说明是初次绑定或者整体刷新
            onBindViewHolder(holder, position);
        }else {
            // 存在 payload 时只更新对应的控件
            for (Object payload : payloads) {
                // "update_info" reapplies only the show-level views from vodItem, leaving the
                // player, cover and lock panel alone.
                if (payload.equals("update_info")) {
                    MLog.print(3, "wangyi", "进入更新");
                    // 此时你不需要调用 notifyDataSetChanged()，直接操作 holder 里的控件
                    bindVodInfo(holder);
                }
                // "update_locked" hides the lock panel without checking the item's is_locked flag.
                if (payload.equals("update_locked")) {
                    MLog.print(3, "wangyi", "进入更新");
                    // 此时你不需要调用 notifyDataSetChanged()，直接操作 holder 里的控件
                    holder.lockLayout.setVisibility(View.GONE);
                }
                // "update_locked_all" rereads is_locked from the list, so it can show the panel as
                // well as hide it.
                if (payload.equals("update_locked_all")) {
                    MLog.print(3, "wangyi", "进入更新全部");
                    // 此时你不需要调用 notifyDataSetChanged()，直接操作 holder 里的控件
          if (collections.get(position).is_locked() == 1) {
              holder.lockLayout.setVisibility(View.VISIBLE);
          }else {
              holder.lockLayout.setVisibility(View.GONE);
          }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    public void setListener(OnVideoDetailClickListener listener) {
        this.listener = listener;
    }

    public void setVodItem(VodItemBean vodItem) {
        this.vodItem = vodItem;
    }

    // 更新数据并整体刷新
    public void updateData(List<VodCollectionBean> collections,VodItemBean vodItem,int playPosition, long duration) {
        // Replaces the list and show and sets the playing page and duration. It then rebinds every
        // holder so the cover rule in bind runs with the new values; imageCache is kept.
        this.collections = collections;
        this.vodItem = vodItem;
        this.currentPosition = playPosition;
        this.duration = duration;
        notifyDataSetChanged();
    }

    /**
     * A like flag of 1 selects the highlighted icon; any other value shows the plain one. The
     * count text is always refreshed through FunUtil.formatCount.
     */
    public void bindLikeState(VodCollectionBean collectionBean, VideoViewHolder vHolder) {
        if (vHolder != null) {
                if (collectionBean.is_like() ==1) {
                    vHolder.likeIcon.setImageResource(R.drawable.ic_home_like_selector);
                }else {
                    vHolder.likeIcon.setImageResource(R.drawable.ic_home_like);
                }
            FunUtil likeCount = FunUtil.INSTANCE;
            vHolder.likeCount.setText(likeCount.formatCount(collectionBean.getLike_count()));
        }
    }
    /**
     * The int argument equal to 1 selects the highlighted collect icon. Both branches write the
     * same count from vodItemBean.
     */
    public void bindCollectState(int position,VideoViewHolder vHolder,VodItemBean vodItemBean) {
        if (vHolder != null) {
            if (position == 1) {
                vHolder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                vHolder.collectCount.setText(FunUtil.INSTANCE.formatCount(vodItemBean.getCollect_count()));
            }else {
                vHolder.collectIcon.setImageResource(R.drawable.ic_home_collect);
                vHolder.collectCount.setText(FunUtil.INSTANCE.formatCount(vodItemBean.getCollect_count()));
            }
        }
    }
    public void showBottomInfo(VideoViewHolder vHolder) {
        // Shows the bottom info, the right panel and the episode-list entry together; the reverse
        // of hideInfo for these three views.
        if (vHolder != null) {
            vHolder.bottomInfo.setVisibility(View.VISIBLE);
            vHolder.rightPanel.setVisibility(View.VISIBLE);
            vHolder.heji.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same show-level filling as bind, but theme taps call notifyThemeClick directly. vHolder is
     * only null-checked inside showBottomInfo and is used right after, so callers must pass a
     * non-null holder whenever vodItem is set.
     */
    public void bindVodInfo(VideoViewHolder vHolder) {
        if (vodItem != null) {
            showBottomInfo(vHolder);
            vHolder.titleView.setText(vodItem.getVod_name());
            vHolder.countCollection.setText(context.getResources().getString(R.string.text_home_detail_ji_ep)+vodItem.getVod_total());
            if (vodItem.is_collect() ==1) {
                vHolder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
            }else {
                vHolder.collectIcon.setImageResource(R.drawable.ic_home_collect);
            }
            vHolder.collectCount.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));
            // theme is comma-separated. This step sets only the first entry; the block below then
            // sets visibility and text by entry count.
            if (!StringUtils.isEmpty(vodItem.getTheme())) {
                vHolder.label1.setText(vodItem.getTheme().split(",")[0]);
            }else {
                vHolder.label1.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(vodItem.getVod_blurb())) {

                vHolder.description.setText(vodItem.getVod_blurb());
            }
            if (!StringUtils.isEmpty(vodItem.getTheme())) {
                // For "A,B,C,D" the length is 4, so A, B and C fill the labels and D is dropped.
                // For "A,B" label3 is not touched and keeps whatever a recycled holder last gave
                // it.
                String[] themesArray = vodItem.getTheme().split(",");
                if (themesArray.length >= 3) {
                    vHolder.label1.setVisibility(View.VISIBLE);
                    vHolder.label2.setVisibility(View.VISIBLE);
                    vHolder.label3.setVisibility(View.VISIBLE);
                    vHolder.label1.setText(themesArray[0]);
                    vHolder.label2.setText(themesArray[1]);
                    vHolder.label3.setText(themesArray[2]);
                    vHolder.label1.setOnClickListener(v -> vHolder.notifyThemeClick(themesArray[0]));
                    vHolder.label2.setOnClickListener(v -> vHolder.notifyThemeClick(themesArray[1]));
                    vHolder.label3.setOnClickListener(v -> vHolder.notifyThemeClick(themesArray[2]));
                }else if (themesArray.length == 2) {
                    vHolder.label1.setVisibility(View.VISIBLE);
                    vHolder.label2.setVisibility(View.VISIBLE);

                    vHolder.label1.setText(themesArray[0]);
                    vHolder.label2.setText(themesArray[1]);
                    vHolder.label1.setOnClickListener(v -> vHolder.notifyThemeClick(themesArray[0]));
                    vHolder.label2.setOnClickListener(v -> vHolder.notifyThemeClick(themesArray[1]));
                }else if (themesArray.length == 1) {
                    vHolder.label1.setVisibility(View.VISIBLE);
                    vHolder.label1.setText(themesArray[0]);
                    vHolder.label1.setOnClickListener(v -> vHolder.notifyThemeClick(themesArray[0]));
                }

            }else {
                // For an empty theme, the earlier GONE on label1 is overridden here with
                // INVISIBLE, which keeps its space in the layout.
                vHolder.label1.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Returns early, with no view changed, when the stored limit is 100 or more. Otherwise it
     * resets the panel to the "ads still available" look and rewrites the counter.
     */
    public void bindAdUnlockState(VideoViewHolder vHolder) {
        if (vHolder != null) {


            if (SPUtils.getInstance().getInt("collection_ad_num") >= 100) {
                return;
            }

            AppUtils app = AppUtils.INSTANCE;
            // When isGoldTopShow is true, the gold unlock moves to the bottom button and the plain
            // unlock background is used.
            if (app.isGoldTopShow()) {
                vHolder.goldTopButton.setVisibility(View.GONE);
                vHolder.goldBottomButton.setVisibility(View.VISIBLE);
                vHolder.adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_look_unlock));

            }
            vHolder.adCountdown.setVisibility(View.GONE);
            vHolder.adLookTitle.setVisibility(View.VISIBLE);
            vHolder.adLookNum.setVisibility(View.VISIBLE);
            vHolder.adLookNum.setTextColor(context.getResources().getColor(com.hjq.base.R.color.white));
            // With 2 ads watched and a stored limit of 5, the counter text ends in "2/5）".
            vHolder.adLookNum.setText(context.getResources().getString(R.string.text_home_today_look_ad_text)+app.getCollectionAdLook()+"/"+SPUtils.getInstance().getInt("collection_ad_num") + "）");

        }
    }
    /**
     * The lock panel is made visible before the limit check, so a limit of 100 or more still shows
     * the panel but skips everything else.
     */
    public void bindAdCountdown(VideoViewHolder vHolder) {
        if (vHolder != null) {
            vHolder.lockLayout.setVisibility(View.VISIBLE);
            if (SPUtils.getInstance().getInt("collection_ad_num") >= 100) {
                return;
            }

            AppUtils app = AppUtils.INSTANCE;
            // Watched count at or above the limit selects the exhausted state. For example, 5
            // against 5 shows the countdown and dimmed counter, while 4 against 5 keeps the normal
            // title.
            if (app.getCollectionAdLook() >= SPUtils.getInstance().getInt("collection_ad_num")) {
                vHolder.adCountdown.setVisibility(View.VISIBLE);
                vHolder.adLookTitle.setVisibility(View.GONE);
                vHolder.adLookNum.setTextColor(context.getResources().getColor(R.color.color_33ffffff));
                vHolder.adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_ad_look_end));
                // In the exhausted state, isGoldTopShow true brings back the top gold button, the
                // reverse of bindAdUnlockState.
                if (app.isGoldTopShow()) {
                    vHolder.goldTopButton.setVisibility(View.VISIBLE);
                    vHolder.goldBottomButton.setVisibility(View.GONE);

                }

                // Any running countdown is stopped before a new one starts from the seconds
                // computed now.
                vHolder.adCountdown.stopCountdown();
                // API 26 and later uses remainingSecondsToday; older versions use
                // secondsUntilMidnight.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vHolder.adCountdown.startCountdown(app.remainingSecondsToday());
                } else {
                    vHolder.adCountdown.startCountdown(app.secondsUntilMidnight());
                }

            }else {
                // Restores the normal look in case the holder last showed the exhausted state.
                vHolder.adLookNum.setTextColor(context.getResources().getColor(com.hjq.base.R.color.white));
                vHolder.adCountdown.setVisibility(View.GONE);
                vHolder.adLookTitle.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Panels go INVISIBLE and keep their layout space, while the episode entry and seek bar go
     * GONE and release it.
     */
    public void hideInfo(VideoViewHolder vHolder) {
        if (vHolder != null) {
            vHolder.heji.setVisibility(View.GONE);
            vHolder.seekBar.setVisibility(View.GONE);
            vHolder.bottomInfo.setVisibility(View.INVISIBLE);
            vHolder.rightPanel.setVisibility(View.INVISIBLE);
            vHolder.playPauseIcon.setVisibility(View.INVISIBLE); // 隐藏播放/暂停按钮

        }
    }
    /**
     * Only the episode-list entry and the seek bar become visible; bottom info, right panel and
     * play icon stay hidden.
     */
    public void showInfo(VideoViewHolder vHolder) {
        MLog.debug("wangyi","进入："+vHolder);
        if (vHolder != null) {
            vHolder.heji.setVisibility(View.VISIBLE);
            vHolder.seekBar.setVisibility(View.VISIBLE);
            vHolder.bottomInfo.setVisibility(View.INVISIBLE);
            vHolder.rightPanel.setVisibility(View.INVISIBLE);
            vHolder.playPauseIcon.setVisibility(View.INVISIBLE); // 隐藏播放/暂停按钮
        }
    }
    /**
     * Does nothing when the flag is false. isCollected must hold a non-null Boolean, since get()
     * is unboxed for the if.
     */
    public void updateCollectState(ObservableField<Boolean> isCollected,VodItemBean vodItem,VideoViewHolder vHolder) {
        // 收藏状态有变化时更新收藏图标和数量
        if (isCollected.get()) {
            // A null holder returns only after the flag is checked.
            if (vHolder == null) return;
            if (vodItem.is_collect() ==1) {
                vHolder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
            }else {
                vHolder.collectIcon.setImageResource(R.drawable.ic_home_collect);
            }
            vHolder.collectCount.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));
        }
    }



    /**
     * An inner class, so every holder reads the adapter's listener, callbacks, context, vodItem,
     * duration and currentPosition as they are at bind or click time.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * bean and position hold the values from the most recent bind; the handlers from
         * bindClickListeners read them when clicked, so they follow recycling.
         */
        public VodCollectionBean bean;
        public TextView likeCount, collectCount;
        public ImageView likeIcon, collectIcon, thumbnail, playPauseIcon,playLoading;

        public LinearLayout lockLayout, adLockLayout,moreLayout,timeLayout,rightPanel,bottomInfo;
        public RelativeLayout heji, speedLayout;
        public ShapeLinearLayout inviteLayout;
        public AdCountdownView adCountdown;
        public Button goldTopButton, goldBottomButton,retryButton;
        public TextView label1, label2, label3, currentCollection, countCollection, adLookTitle, adLookNum;
        public TextView titleView,currentTime,totalTime;
        public SeekBar seekBar;
        /**
         * -1 until the first bind.
         */
        public int position=-1;
        public PlayerView playerView;
        public ExoPlayer player;
        public ExpandableTextView2 description;
        public LinearLayout  downloadLayout, errorLayout;


        public VideoViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.expandTextView1);
            likeCount = itemView.findViewById(R.id.tvLikes);
            collectCount = itemView.findViewById(R.id.tvCollect);
            currentCollection = itemView.findViewById(R.id.tvCurrentCollection);
            countCollection = itemView.findViewById(R.id.tvCountCollection);
            titleView = itemView.findViewById(R.id.tvTitle);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            collectIcon = itemView.findViewById(R.id.ivCollect);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            playPauseIcon = itemView.findViewById(R.id.ivPlayPause);
            bottomInfo = itemView.findViewById(R.id.llBottomInfo);
            rightPanel = itemView.findViewById(R.id.rightPanel);
            label1 = itemView.findViewById(R.id.tv_label);
            label2 = itemView.findViewById(R.id.tv_label1);
            label3 = itemView.findViewById(R.id.tv_label2);
            lockLayout = itemView.findViewById(R.id.ll_lock);
            adLockLayout = itemView.findViewById(R.id.ll_ad_lock);
            adLookNum = itemView.findViewById(R.id.tv_ad_look_num);
            heji = itemView.findViewById(R.id.rlHeji);
            speedLayout = itemView.findViewById(R.id.rlSpeed);
            adLookTitle = itemView.findViewById(R.id.tv_ad_look_title);
            adCountdown = itemView.findViewById(R.id.tv_ad_look_down);
            goldTopButton = itemView.findViewById(R.id.btn_gold_top);
            goldBottomButton = itemView.findViewById(R.id.btn_gold_bottom);
            timeLayout = itemView.findViewById(R.id.llTime);
            currentTime = itemView.findViewById(R.id.tvCurrentTime);
            totalTime = itemView.findViewById(R.id.tvTotalTime);
            seekBar = itemView.findViewById(R.id.seekBar);
            playerView = itemView.findViewById(R.id.playerView);
            playLoading = itemView.findViewById(R.id.ivPlayLoading);
            moreLayout = itemView.findViewById(R.id.ll_more);
            downloadLayout = itemView.findViewById(R.id.ll_download);
            errorLayout = itemView.findViewById(R.id.errorLayout); // 初始化错误布局
            retryButton = itemView.findViewById(R.id.btnRetry);
            inviteLayout = itemView.findViewById(R.id.layout_invite);
            // 设置点击事件
            bindClickListeners();
            // Lets code holding only the item view get the holder back with getTag().
            itemView.setTag(this);
        }

        @OptIn(markerClass = UnstableApi.class)
        public void bind(VodCollectionBean item, int position) {
            MLog.debug("wangyi", "进入bind");
            this.bean = item;
            this.position = position;

            // With currentPosition 3 and duration 12000, the holder at 3 hides its cover so the
            // video shows through, and the holder at 4 shows it.
            if (duration > 0) {
                if (currentPosition >= 0 && currentPosition == position) {
                    thumbnail.setVisibility(View.GONE);
                }else {
                    thumbnail.setVisibility(View.VISIBLE);
                }
            }

            // These listeners are set again on every bind because each lambda captures the
            // position of this bind. Handlers from bindClickListeners() instead read the bean and position
            // fields when clicked.
            playerView.setOnClickListener(v -> onPlayerClick(position, v));
            playerView.setOnLongClickListener(v -> onPlayerLongClick(position, v));
            playerView.setOnTouchListener((v, event) -> onPlayerTouch(position, v, event));
            // This replaces the play/pause listener set in bindClickListeners(), so once a holder is bound
            // its icon goes to callbacks.onPlayPauseClick, not listener.onPlayPauseToggle.
            playPauseIcon.setOnClickListener(v -> onPlayPauseWithPosition(position, v));
            retryButton.setOnClickListener(v -> onRetryClick(position, v));
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // Only drags by the user update the time text; progress set from code does
                        // not.
                        currentTime.setText(callbacks.formatTime(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // A drag start shows the time readout, hides the bottom info and stretches the
                    // bar to 3 times its height over 200 ms before telling the callbacks.
                    timeLayout.setVisibility(View.VISIBLE);
                    bottomInfo.setVisibility(View.GONE);
                    seekBar.animate().scaleY(3f).setDuration(200).start();
                    if (callbacks != null) {
                        callbacks.onSeekStart();
                    }
                }


                /**
                 * 滑动结束后恢复界面并通知跳转进度
                 *
                 * @param seekBar 滑块
                 */
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Stays 0 if the listener is given a null SeekBar.
                    long progress = 0;
                    if (seekBar != null) {
                        progress = seekBar.getProgress();
                    }
                    // Ending the drag restores the info panels and keeps the play/pause icon
                    // hidden.
                    timeLayout.setVisibility(View.GONE);
                    bottomInfo.setVisibility(View.VISIBLE);
                    rightPanel.setVisibility(View.VISIBLE);
                    playPauseIcon.setVisibility(View.GONE);


                    seekBar.animate()

                            .scaleY(1f)

                            .setDuration(200)

                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {

                                    // Cancels anything left on the bar's animator once the shrink
                                    // back to normal height completes.
                                    seekBar.animate().cancel();

                                }

                            })

                            .start();
                    if (callbacks != null) {

                        // Reports the position captured by this bind, not the holder's field.
                        callbacks.onSeekTo(position, progress);
                    }
                }

            });
            // The loading animation is reloaded into playLoading on every bind.
            Glide.with(context)
                    .load(R.drawable.ic_home_play_loading)
                    .into(playLoading);
            // 字幕与底部保持距离
            if (playerView.getSubtitleView() != null) {
                // A fraction of 0.3 lifts subtitles to 30% of the view's height from its bottom
                // edge.
                playerView.getSubtitleView().setBottomPaddingFraction(0.3f);
            }

            // 显示当前页面的影片信息
            if (vodItem != null) {
                // Same show-level filling as bindVodInfo, but label taps go through the onXxxTheme
                // helpers with the split array.
                titleView.setText(vodItem.getVod_name());
                countCollection.setText(context.getResources().getString(R.string.text_home_detail_ji_ep)+ vodItem.getVod_total());
                if (vodItem.is_collect() ==1) {
                    collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                }else {
                    collectIcon.setImageResource(R.drawable.ic_home_collect);
                }
                collectCount.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));
                if(!StringUtils.isEmpty(vodItem.getTheme())){
                    // Sets only the first theme here; the block below adjusts visibility and the
                    // other labels by count.
                    label1.setText(vodItem.getTheme().split(",")[0]);
                }else{
                    label1.setVisibility(View.GONE);
                }
                if(!StringUtils.isEmpty(vodItem.getVod_blurb())){
                    description.setText(vodItem.getVod_blurb());
                }
                if (!StringUtils.isEmpty(vodItem.getTheme())) {
                    // "A,B,C,D" fills three labels and drops D. With fewer entries, the unused
                    // labels keep their recycled state.
                    String[] themesArray = vodItem.getTheme().split(",");
                    if (themesArray.length >= 3) {
                        label1.setVisibility(View.VISIBLE);
                        label2.setVisibility(View.VISIBLE);
                        label3.setVisibility(View.VISIBLE);
                        label1.setText(themesArray[0]);
                        label2.setText(themesArray[1]);
                        label3.setText(themesArray[2]);
                        label1.setOnClickListener(v -> onFirstThemeInTriple(themesArray, v));
                        label2.setOnClickListener(v -> onSecondThemeInTriple(themesArray, v));
                        label3.setOnClickListener(v -> onThirdThemeInTriple(themesArray, v));
                    }else if (themesArray.length == 2) {
                        label1.setVisibility(View.VISIBLE);
                        label2.setVisibility(View.VISIBLE);
                        label1.setText(themesArray[0]);
                        label2.setText(themesArray[1]);
                        label1.setOnClickListener(v -> onFirstThemeInPair(themesArray, v));
                        label2.setOnClickListener(v -> onSecondThemeInPair(themesArray, v));
                    }else if (themesArray.length == 1) {
                        label1.setVisibility(View.VISIBLE);
                        label1.setText(themesArray[0]);
                        label1.setOnClickListener(v -> onOnlyTheme(themesArray, v));
                    }

                }else {
                    // The earlier GONE for an empty theme is replaced by INVISIBLE, which keeps
                    // the label's space.
                    label1.setVisibility(View.INVISIBLE);
                }
           }
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(bean.getImg_url())
                    .placeholder(android.R.color.transparent)) // 设置透明占位
                    .error(android.R.color.transparent))      // 设置透明错误图
                    .into(thumbnail);

            // Shows the localized episode prefix followed by this item's collection order.
            currentCollection.setText(context.getResources().getString(R.string.text_home_detail_ji_ep) + bean.getCollection_order());
            AppUtils app = AppUtils.INSTANCE;
            // An unlock count above 1 is appended, so 3 gives "…（3 EP）"; 1 or less shows the bare
            // title.
            if (app.getAdUnlockNum() >1) {
                adLookTitle.setText(context.getResources().getString(R.string.text_home_detail_lock_ad_look) + "（" + app.getAdUnlockNum() + " EP）");
            }else {
                adLookTitle.setText(context.getResources().getString(R.string.text_home_detail_lock_ad_look));
            }

            // lockLayout is shown for locked items and hidden for unlocked ones, so a recycled
            // holder never keeps the previous episode's state.
            if (bean.is_locked() == 1) {
                lockLayout.setVisibility(View.VISIBLE);
                // isGoldTopShow false shows the top gold button with the ad-unlock background.
                // True shows the bottom button with the plain unlock background, the same pairing
                // bindAdUnlockState uses.
                if (!app.isGoldTopShow()) {

                    goldTopButton.setVisibility(View.VISIBLE);
                    goldBottomButton.setVisibility(View.GONE);
                    adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_look_ad_unlock));
                } else {
                    goldTopButton.setVisibility(View.GONE);
                    goldBottomButton.setVisibility(View.VISIBLE);
                    adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_look_unlock));
                }
                // A stored limit of 100 or more hides the counter entirely instead of printing it.
                if (SPUtils.getInstance().getInt("collection_ad_num") >= 100) {
                    adLookNum.setVisibility(View.GONE);
                }else {
                    adLookNum.setVisibility(View.VISIBLE);
                    adLookNum.setText(context.getResources().getString(R.string.text_home_today_look_ad_text)+ app.getCollectionAdLook() +"/"+SPUtils.getInstance().getInt("collection_ad_num") + "）");
                }
            }else {
                lockLayout.setVisibility(View.GONE);
            }
        }
        private void onLikeClick() {
            // Silently does nothing until setListener has been called; the same holds for every
            // listener-based handler below.
            if (listener != null) {
                listener.onLikeToggle(bean, position, likeIcon, likeCount);
            }
        }

        private void onCollectClick() {
            if (listener != null) {
                listener.onCollectToggle(bean, position, collectIcon, collectCount);
            }
        }
        // 下载点击
        public final void onDownloadClick() {
            if (listener != null) {
                listener.onDownloadRequest(bean, position);
            }
        }
        private void onMoreClick() {
            if (listener != null) {
                listener.onMoreOptions(bean, position);
            }
        }
        private void onTitleClick() {
            if (listener != null) {
                listener.onDetailOpen(bean, position);
            }
        }

        private void onHejiClick() {
            if (listener != null) {
                listener.onEpisodeListClick(bean, position);
            }
        }

        private void onPlayPauseClick() {
            if (listener != null) {
                listener.onPlayPauseToggle(position, playPauseIcon);
            }
        }

        private void onLockClick() {
            if (listener != null) {
                listener.onGoldUnlock(bean, position, lockLayout);
            }
        }

        private void onAdLockClick() {
            if (listener != null) {
                // adLookNum is passed so the implementer can update the daily counter after the
                // ad.
                listener.onAdUnlock(bean, position, lockLayout, adLookNum);
            }
        }

        private void onFirstThemeInTriple(String[] themesTriple, View view) {
            // The theme helpers index into the array captured when the label listener was set, so
            // a tap names the theme shown at that bind.
            notifyThemeClick(themesTriple[0]);
        }

        private void onSecondThemeInTriple(String[] themesTriple, View view) {
            notifyThemeClick(themesTriple[1]);
        }

        private void onThirdThemeInTriple(String[] themesTriple, View view) {
            notifyThemeClick(themesTriple[2]);
        }

        private void onFirstThemeInPair(String[] themesPair, View view) {
            notifyThemeClick(themesPair[0]);
        }

        private void onSecondThemeInPair(String[] themesPair, View view) {
            notifyThemeClick(themesPair[1]);
        }

        private void onOnlyTheme(String[] themes, View view) {
            notifyThemeClick(themes[0]);
        }

        private void notifyThemeClick(String themeName) {
            // No theme event is sent while no listener is set.
            if (listener != null) {
                listener.onThemeSelected(themeName);
            }
        }
        private void bindClickListeners() {
            // Both gold buttons end in onLockClick, and both the title and the description open
            // the detail view.
            likeIcon.setOnClickListener(this::onLikeClickView);
            collectIcon.setOnClickListener(this::onCollectClickView);
            moreLayout.setOnClickListener(this::onMoreClickView);
            titleView.setOnClickListener(this::onTitleClickView);
            description.setOnClickListener(this::onTitleAreaClick);
            heji.setOnClickListener(this::onHejiClickView);
            playPauseIcon.setOnClickListener(this::onPlayPauseClickView);
            goldTopButton.setOnClickListener(this::onLockView);
            goldBottomButton.setOnClickListener(this::onLockClickView);
            adLockLayout.setOnClickListener(this::onAdLockView);
            inviteLayout.setOnClickListener(this::openInvite);
            downloadLayout.setOnClickListener(this::onDownloadClickView);
        }

        private void onLikeClickView(View view) {
            onLikeClick();
        }

        private void onCollectClickView(View view) {
            onCollectClick();
        }

        private void onMoreClickView(View view) {
            onMoreClick();
        }

        private void onTitleClickView(View view) {
            onTitleClick();
        }

        private void onTitleAreaClick(View view) {
            onTitleClick();
        }

        private void onHejiClickView(View view) {
            onHejiClick();
        }

        private void onLockView(View view) {
            onLockClick();
        }

        private void onLockClickView(View view) {
            onLockClick();
        }

        private void onAdLockView(View view) {
            onAdLockClick();
        }

        private void onPlayPauseClickView(View view) {
            onPlayPauseClick();
        }

        private void onDownloadClickView(View view) {
            onDownloadClick();
        }
        private void openInvite(View view){
            // Starts the invite screen with the adapter's context.
            InviteActivity.Companion.start(context);
        }

        public void onPlayerClick(int position, View view) {
            if (callbacks != null) {
                callbacks.onPlayerClick(position);
            }
        }

        public boolean onPlayerLongClick(int position, View view) {
            // speedLayout is the view passed to the callback for the long-press speed UI.
            if (callbacks != null) {
                callbacks.onPlayerLongClick(position,speedLayout);
            }
            // Returning true consumes the long press, so no click fires after it.
            return true;
        }

        public boolean onPlayerTouch(int pos, View view, MotionEvent event) {
            if (callbacks != null) {
                // Forwards every touch event, including moves and lifts, with the position from
                // bind.
                callbacks.onPlayerTouch(pos,event,speedLayout);
            }
            // Returning false leaves the event to the PlayerView, so its click and long-click
            // listeners still fire.
            return false;
        }
               // 切换播放或暂停状态
        public void onPlayPauseWithPosition(int position,View view) {
            if (callbacks != null) {
                // The icon is passed so the callback can switch its image to the new play or pause
                // state.
                callbacks.onPlayPauseClick(position,playPauseIcon);
            }
        }

        public void onRetryClick(int position,View view) {
            // 隐藏错误提示
            if (callbacks != null) {

                errorLayout.setVisibility(View.GONE);
                // 重试播放
                callbacks.onRetry(position);
            }
        }
    }

}
