/*
 * Shows one series as a vertical list of pages, one page per VodCollectionBean, each with a player
 * area, a cover, series info and a lock overlay. onBindViewHolder fills a page through
 * VideoViewHolder.bind, using the shared currentVod, the episode itself, and the adapter's
 * playingPosition and previewLimit; it then warms Glide's cache with the covers of the previous
 * episode and the next three. Playback is handed to SinglePlayerDetailManager: updateCollectState
 * binds a page to it, starts play and records lastBoundPosition, and resetPlayback stops play and
 * clears that mark. Partial refreshes use the string payloads update_info, update_locked and
 * update_locked_all. Every tap on a page goes to the single OnVideoDetailClickListener with the
 * page's episode and position, except the invite layout, which opens InviteActivity directly.
 */
package com.jalrilio.duanju.ui.home.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.AppUtils;
import com.jalrilio.duanju.other.FunUtil;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.activity.InviteActivity;
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView2;
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean;
import com.jalrilio.duanju.ui.home.bean.VodItemBean;
import com.jalrilio.duanju.ui.home.detail.SinglePlayerDetailManager;
import com.jalrilio.duanju.widget.AdCountdownView;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.HashMap;
import java.util.List;

public class SinglePlayerDetailAdapter extends RecyclerView.Adapter<SinglePlayerDetailAdapter.VideoViewHolder> {
    /**
     * The series shown on every page. bind and showCurrentVodInfo read its title, episode total,
     * collect state and comma-separated theme tags from here, and they skip that whole block while
     * it is null.
     */
    public VodItemBean currentVod;
    /**
     * A scratch slot that preloadAdjacent overwrites with each neighbour it checks. After a call
     * it holds the last neighbour looked at, not the visible episode.
     */
    public VodCollectionBean currentCollection;
    public OnVideoDetailClickListener clickListener;
    /**
     * The position last passed to updateCollectState for playback. -1 means none, and
     * resetPlayback sets it back to -1.
     */
    public int lastBoundPosition = -1;
    /**
     * The playing episode's index, set only through updateData. When previewLimit is positive,
     * bind hides the thumbnail at this position.
     */
    public int playingPosition = -1;
    /**
     * Only the sign of this value is read here. Above zero, bind sets thumbnail visibility from
     * playingPosition; at zero or below, bind leaves the recycled view's thumbnail as it was.
     */
    public long previewLimit = 0;
    // 记录已经预加载的封面，防止重复预加载
    public HashMap<String, String> preloadedUrls = new HashMap<>();
    /**
     * The backing list is shared with the caller, not copied. The add methods change it in place
     * and updateData replaces the reference, so any change the caller makes directly must be
     * followed by a notify call.
     */
    public List<VodCollectionBean> collections;
    public Context context;
    public RecyclerView recyclerView;
    public SinglePlayerDetailManager detailManager;

    /**
     * Stores all four references as given. detailManager must be non-null before resetPlayback or
     * updateCollectState is called, since both call it without a check.
     */
    public SinglePlayerDetailAdapter(List<VodCollectionBean> collections, Context context, RecyclerView recyclerView, SinglePlayerDetailManager detailManager) {
        this.collections = collections;
        this.context = context;
        this.recyclerView = recyclerView;
        this.detailManager = detailManager;
    }

    // 重置播放状态并显示缩略图
    public void resetPlayback(int position, VideoViewHolder holder) {
        // position is never read. The thumbnail is shown again only if a holder is given, but the
        // manager is stopped and lastBoundPosition is cleared even when holder is null.
        if (holder != null) {
            holder.thumbnail.setVisibility(View.VISIBLE);
        }

        detailManager.stop();
        lastBoundPosition = -1;
    }



    public void addCollectionsAtEnd(List<VodCollectionBean> collectionsAtEnd) {

        // The old size must be read before addAll, because afterwards it equals the new size.
        // Example: 10 items plus 5 new ones notifies the range starting at 10 with count 5.
        int startPosition = collections.size();

        // 更新数据
        collections.addAll(collectionsAtEnd);

        notifyItemRangeInserted(startPosition, collectionsAtEnd.size());

    }

    /**
     * The new items are always appended at the end, whatever startPosition is. RecyclerView
     * positions match the list only when startPosition equals the list size before the call.
     */
    public void insertCollections(int startPosition, List<VodCollectionBean> newCollectionsAtEnd) {
        collections.addAll(newCollectionsAtEnd);

        notifyItemRangeInserted(startPosition, newCollectionsAtEnd.size());

    }



    public void addCollectionsAtStart(List<VodCollectionBean> collectionsAtStart) {
        // Prepending shifts every existing item by the inserted count. Stored indices such as
        // playingPosition and lastBoundPosition are not adjusted, so afterwards they point at the
        // old indices.
        collections.addAll(0, collectionsAtStart);

        notifyItemRangeInserted(0, collectionsAtStart.size());

    }




    /**
     * Loads the cover into Glide's cache without a target, so a later bind of the same URL into
     * thumbnail can be served from that cache. position is only logged.
     */
    public final void preloadImage(int position, VodCollectionBean collection) {
        MLog.info("=============>>> 缓存位置 " + position);
        // 使用Glide预加载图片
        Glide.with(context)
                .load(collection.getImg_url())
                .preload();
    }



    // 隐藏解锁
    public void hideLock(VideoViewHolder holder) {
        if (holder != null) {
            holder.lockLayout.setVisibility(View.GONE);
        }
    }


    public int getLastBoundPosition() {
        return lastBoundPosition;
    }


    /**
     * A full bind fills the page and then checks up to four neighbours, so each bind can start as
     * many as four Glide preloads.
     */
    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // 获取当前集合数据
        VodCollectionBean collection = collections.get(position);

        holder.bind(collection, position);

        // 预加载相邻剧集的封面图
        preloadAdjacent(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this overload, and an empty payload list means a full rebind. Several
        // payloads can arrive merged into one call, so each string is checked in turn and more
        // than one branch may run.
        if (payloads.isEmpty()) {
            // 没有payload时走全量刷新
            onBindViewHolder(holder, position);
        } else {
            // 只更新part的内容！

            for (Object payload : payloads) {
                if (payload.equals("update_info")) {
                    //局部刷新
                    MLog.debug("playerdev","进入更新");

                    // Refreshes only the series info from currentVod; the thumbnail, episode
                    // number and lock overlay stay as they are.
                    showCurrentVodInfo(holder);


                }

                if (payload.equals("update_locked")) {
                    //局部刷新是否解锁
                    MLog.debug("playerdev","进入更新");
                    // Hides the overlay without reading the episode's is_locked flag.
                    holder.lockLayout.setVisibility(View.GONE);


                }

                if (payload.equals("update_locked_all")) {
                    //局部刷新是否解锁  全部
                    MLog.debug("playerdev","进入更新全部");
                    // The lock state is read from collections at this position, so the list must
                    // already hold the new is_locked values before this payload is sent. Sending
                    // it once over all items then shows or hides each page's overlay on its own.
                    if (collections.get(position).is_locked() == 1){
                        holder.lockLayout.setVisibility(View.VISIBLE);
                    }else {
                        holder.lockLayout.setVisibility(View.GONE);
                    }



                }

            }
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every page uses the same layout and view type. The holder looks up its views and wires
        // its fixed click handlers once here, not on each bind.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_single_player_detail, parent, false);
        return new VideoViewHolder(view);
    }

    public void updateCollectState(ObservableField<Boolean> mIsExpanded, VodItemBean vodBean, int position, VideoViewHolder holder) {

        // An out-of-range position is ignored completely: nothing plays and lastBoundPosition
        // keeps its old value. mIsExpanded must hold a non-null Boolean, because its value is
        // unboxed.
        if (position >= 0 && position < collections.size()) {


            // 获取绑定的合集数据
            VodCollectionBean collection = collections.get(position);

            // The manager learns which holder owns the position before play is given the episode
            // and the playerContainer to render into.
            detailManager.bind(holder, position);

            detailManager.play(collection,position,holder.playerContainer);

            // 更新UI数据

            if (mIsExpanded.get()) {

                // The collect icon and count are refreshed only while mIsExpanded is true. They
                // come from vodBean here, not from currentVod.
                if (vodBean.is_collect() == 1) {
                    holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                } else {
                    holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
                }
                holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(vodBean.getCollect_count()));

            }

            // 记录最后绑定的位置
            this.lastBoundPosition = position;


        }
    }

    // 设置点击监听器
    public void setClickListener(OnVideoDetailClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    // 设置当前VOD信息
    public void setCurrentVod(VodItemBean currentVod) {
        this.currentVod = currentVod;
    }


    // 更新数据
    public void updateData(List<VodCollectionBean> collections,
                           VodItemBean currentVod,
                           int playingPosition,
                           long previewLimit) {
        // Replaces the list reference and every binding input, then redraws all pages, because
        // playingPosition and previewLimit change how bind treats each thumbnail.
        this.collections = collections;
        this.currentVod = currentVod;
        this.playingPosition = playingPosition;
        this.previewLimit = previewLimit;
        notifyDataSetChanged();
    }

    // 更新喜欢状态
    public void updateLikeState(VodCollectionBean collection, VideoViewHolder holder) {
        // Like state is read from the episode, while collect state elsewhere is read from the
        // series. A value of 1 picks the highlighted icon.
        if (holder != null) {
            // 更新喜欢图标
            if (collection.is_like() == 1) {
                holder.likeIcon.setImageResource(R.drawable.ic_home_like_selector);
            } else {
                holder.likeIcon.setImageResource(R.drawable.ic_home_like);
            }
            // 更新喜欢数量
            holder.likeCountText.setText(FunUtil.INSTANCE.formatCount(collection.getLike_count()));
        }
    }

    /**
     * star only picks the icon. Both branches set the same count text from vod, so the shown count
     * is whatever vod holds when this is called.
     */
    public void setCollectIcon(int star, VideoViewHolder holder, VodItemBean vod) {

        if (holder != null) {
            // 更新收藏图标
            if (star == 1) {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                // 更新收藏数量
                holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(vod.getCollect_count()));

            } else {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect);

                // 更新收藏数量
                holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(vod.getCollect_count()));
            }

        }
    }

    // 显示右侧面板
    public void showRightPanelAndInfo(VideoViewHolder holder) {
        if (holder != null) {
            // Undoes hideBottomInfo for these three views, but leaves playPauseIcon as it is.
            holder.bottomInfo.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.heJiLayout.setVisibility(View.VISIBLE);
        }
    }


    // 显示当前VOD信息

    public void showCurrentVodInfo(VideoViewHolder holder) {

        // Renders the series the same way bind does, but tag clicks call onTagClick directly. Only
        // showRightPanelAndInfo checks holder for null, so holder must be non-null whenever
        // currentVod is set.
        if (currentVod != null) {
            showRightPanelAndInfo(holder);

            holder.titleText.setText(currentVod.getVod_name());
            // The episode prefix string followed by vod_total, e.g. a series of 60 episodes shows
            // the prefix and then 60.
            holder.countCollectionText.setText(context.getResources().getString(R.string.text_home_detail_ji_ep) + currentVod.getVod_total());
            if (currentVod.is_collect() == 1) {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
            } else {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
            }
            holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(currentVod.getCollect_count()));

            // labelOne first gets the first tag or is hidden. The tag block below then sets its
            // final state: VISIBLE with a tag, or INVISIBLE when the theme is empty.
            if (!StringUtils.isEmpty(currentVod.getTheme())) {
                holder.labelOne.setText(currentVod.getTheme().split(",")[0]);
            } else {
                holder.labelOne.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(currentVod.getVod_blurb())) {
                holder.descriptionView.setText(currentVod.getVod_blurb());
            }


            if (!StringUtils.isEmpty(currentVod.getTheme())) {
                String[] tags = currentVod.getTheme().split(",");
                // Example: the theme a,b,c,d shows a, b and c and ignores d. Each listener
                // captures this call's tags array.
                if (tags.length >= 3) {
                    holder.labelOne.setVisibility(View.VISIBLE);
                    holder.labelTwo.setVisibility(View.VISIBLE);
                    holder.labelThree.setVisibility(View.VISIBLE);
                    holder.labelOne.setText(tags[0]);
                    holder.labelTwo.setText(tags[1]);
                    holder.labelThree.setText(tags[2]);

                    holder.labelOne.setOnClickListener(v -> holder.onTagClick(tags[0]));
                    holder.labelTwo.setOnClickListener(v -> holder.onTagClick(tags[1]));
                    holder.labelThree.setOnClickListener(v -> holder.onTagClick(tags[2]));

                } else if (tags.length == 2) {
                    holder.labelOne.setVisibility(View.VISIBLE);
                    holder.labelTwo.setVisibility(View.VISIBLE);
                    holder.labelOne.setText(tags[0]);
                    holder.labelTwo.setText(tags[1]);
                    holder.labelOne.setOnClickListener(v -> holder.onTagClick(tags[0]));
                    holder.labelTwo.setOnClickListener(v -> holder.onTagClick(tags[1]));
                } else if (tags.length == 1) {
                    holder.labelOne.setVisibility(View.VISIBLE);
                    holder.labelOne.setText(tags[0]);
                    holder.labelOne.setOnClickListener(v -> holder.onTagClick(tags[0]));
                }

            } else {
                holder.labelOne.setVisibility(View.INVISIBLE);
            }


        }
    }

    // 显示广告解锁提示
    public void showAdUnlockPrompt(VideoViewHolder holder) {
        if (holder != null) {
            // Does nothing when the stored collection_ad_num is 100 or more. The buttons and
            // background change only when isGoldTopShow is true; otherwise they keep their current
            // state.
            if (SPUtils.getInstance().getInt("collection_ad_num") < 100){
                AppUtils appUtils = AppUtils.INSTANCE;
                if (!appUtils.isGoldTopShow()) {

                } else {


                    holder.goldTopButton.setVisibility(View.GONE);

                    holder.goldBottomButton.setVisibility(View.VISIBLE);

                    holder.adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_look_unlock));
                }

                holder.adCountdownView.setVisibility(View.GONE);
                holder.adLookTitleText.setVisibility(View.VISIBLE);
                holder.adLookNumText.setVisibility(View.VISIBLE);
                holder.adLookNumText.setTextColor(context.getResources().getColor(com.hjq.base.R.color.white));
                // The text is the prompt string, then the count of ads watched, a slash, the limit
                // and a closing full-width parenthesis, e.g. the prompt followed by 2/5）.
                holder.adLookNumText.setText(context.getResources().getString(R.string.text_home_today_look_ad_text) + appUtils.getCollectionAdLook()+"/" + SPUtils.getInstance().getInt("collection_ad_num")+ "）");
            }

        }
    }


    // 显示广告解锁进度
    public void showAdProgress(VideoViewHolder holder) {
        if (holder != null) {
            // Always shows the overlay first. Then, under the same 100 check, it picks one of two
            // states by comparing ads watched with the limit.
            holder.lockLayout.setVisibility(View.VISIBLE);
            if (SPUtils.getInstance().getInt("collection_ad_num") < 100){
                AppUtils appUtils = AppUtils.INSTANCE;
                // When the limit is reached (e.g. 5 of 5), the title is hidden, the count is
                // dimmed and a countdown starts. Below the limit, the white text and the title
                // come back.
                if (appUtils.getCollectionAdLook() >= SPUtils.getInstance().getInt("collection_ad_num")) {
                    holder.adCountdownView.setVisibility(View.VISIBLE);
                    holder.adLookTitleText.setVisibility(View.GONE);
                    holder.adLookNumText.setTextColor(context.getResources().getColor(R.color.color_33ffffff));
                    holder.adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_ad_look_end));
                    if (!appUtils.isGoldTopShow()) {

                    } else {
                        holder.goldTopButton.setVisibility(View.VISIBLE);
                        holder.goldBottomButton.setVisibility(View.GONE);
                    }
                    // Called before startCountdown on every call, so the view is restarted with a
                    // freshly computed number of seconds.
                    holder.adCountdownView.stopCountdown();
                    // remainingSecondsToday is only used on API 26 and above; older devices use the
                    // compat variant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        holder.adCountdownView.startCountdown(appUtils.remainingSecondsToday());
                    } else {
                        holder.adCountdownView.startCountdown(appUtils.secondsUntilMidnight());
                    }
                } else {
                    holder.adLookNumText.setTextColor(context.getResources().getColor(com.hjq.base.R.color.white));
                    holder.adCountdownView.setVisibility(View.GONE);
                    holder.adLookTitleText.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    // 隐藏底部信息
    public void hideBottomInfo(VideoViewHolder holder) {
        if (holder != null) {
            // heJiLayout becomes GONE, but the other three become INVISIBLE and so keep their
            // space in the layout while hidden.
            holder.heJiLayout.setVisibility(View.GONE);
            holder.bottomInfo.setVisibility(View.INVISIBLE);
            holder.rightPanel.setVisibility(View.INVISIBLE);
            holder.playPauseIcon.setVisibility(View.INVISIBLE);
        }
    }

    // 显示合集布局
    public void showHeJiLayout(VideoViewHolder holder) {
        if (holder != null) {
            holder.heJiLayout.setVisibility(View.VISIBLE);
        }
    }

    // 预加载相邻剧集的封面图
    public void preloadAdjacent(int position) {
        // 预加载前一个
        if (position - 1 >= 0) {
            // The window is one before and three after. Example: at position 5 in a list of 7,
            // indices 4 and 6 are preloaded, and 7 and 8 fail the bounds tests.
            this.currentCollection = collections.get(position - 1);
            // Duplicates are found by episode identity, not by URL, so two episodes that share a
            // cover URL are each preloaded once.
            String prevUrl = currentCollection.getVod_id() + "_" + currentCollection.getCollection_order();
            if (!preloadedUrls.containsKey(prevUrl)) {
                preloadedUrls.put(prevUrl, currentCollection.getImg_url());
                preloadImage(position - 1, currentCollection);
            }
        }

        // 预加载后一个
        if (position + 1 < collections.size()) {
            this.currentCollection = collections.get(position + 1);
            String nextUrl = currentCollection.getVod_id() + "_" + currentCollection.getCollection_order();

            if (!preloadedUrls.containsKey(nextUrl)) {
                preloadedUrls.put(nextUrl, currentCollection.getImg_url());
                preloadImage(position + 1, currentCollection);
            }
        }

        // 预加载后两个
        if (position + 2 < collections.size()) {
            this.currentCollection = collections.get(position + 2);
            String next2Url = currentCollection.getVod_id() + "_" + currentCollection.getCollection_order();

            if (!preloadedUrls.containsKey(next2Url)) {
                preloadedUrls.put(next2Url, currentCollection.getImg_url());
                preloadImage(position + 2, currentCollection);
            }
        }

        // 预加载后三个
        if (position + 3 < collections.size()) {
            this.currentCollection = collections.get(position + 3);
            String next3Url = currentCollection.getVod_id() + "_" + currentCollection.getCollection_order();

            if (!preloadedUrls.containsKey(next3Url)) {
                preloadedUrls.put(next3Url, currentCollection.getImg_url());
                preloadImage(position + 3, currentCollection);
            }
        }
    }

    // ViewHolder
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        // 视图组件
        public FrameLayout playerContainer;
        public ExpandableTextView2 descriptionView;
        public ImageView thumbnail;
        public ImageView collectIcon;
        public ImageView likeIcon;
        public ImageView playPauseIcon;
        public TextView titleText;
        public TextView collectCountText;
        public TextView likeCountText;
        /**
         * The episode-number label. bind sets it to the episode prefix plus collection_order, e.g.
         * order 7 gives the prefix and then 7.
         */
        public TextView currentCollectionText;
        /**
         * Shows the series total from currentVod, set in bind and in showCurrentVodInfo.
         */
        public TextView countCollectionText;
        public TextView labelOne;
        public TextView labelTwo;
        public TextView labelThree;
        public TextView adLookNumText;
        public TextView adLookTitleText;
        public AdCountdownView adCountdownView;
        public LinearLayout rightPanel;
        public LinearLayout bottomInfo;
        public RelativeLayout heJiLayout;
        public RelativeLayout speedLayout;
        public LinearLayout moreLayout;
        public LinearLayout lockLayout;
        public LinearLayout adLockLayout;
        public Button goldTopButton;
        public Button goldBottomButton;
        public ShapeLinearLayout inviteLayout;

        // 当前绑定的数据
        public VodCollectionBean collection;
        /**
         * bind sets this and every click method reads it. Listeners therefore get the index from
         * the most recent bind, not the holder's current adapter position.
         */
        public int position;

        /**
         * Runs once per created holder. Each id used by setUpClickListeners must exist in the
         * layout, or wiring that view's listener throws a NullPointerException.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);

            // 初始化视图组件
            playerContainer = itemView.findViewById(R.id.playerContainer);
            descriptionView = itemView.findViewById(R.id.expandTextView1);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            collectIcon = itemView.findViewById(R.id.ivCollect);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            playPauseIcon = itemView.findViewById(R.id.ivPlayPause);
            titleText = itemView.findViewById(R.id.tvTitle);
            collectCountText = itemView.findViewById(R.id.tvCollect);
            likeCountText = itemView.findViewById(R.id.tvLikes);
            currentCollectionText = itemView.findViewById(R.id.tvCurrentCollection);
            countCollectionText = itemView.findViewById(R.id.tvCountCollection);
            labelOne = itemView.findViewById(R.id.tv_label);
            labelTwo = itemView.findViewById(R.id.tv_label1);
            labelThree = itemView.findViewById(R.id.tv_label2);
            adLookNumText = itemView.findViewById(R.id.tv_ad_look_num);

            adLookTitleText = itemView.findViewById(R.id.tv_ad_look_title);
            adCountdownView = itemView.findViewById(R.id.tv_ad_look_down);
            rightPanel = itemView.findViewById(R.id.rightPanel);
            bottomInfo = itemView.findViewById(R.id.llBottomInfo);
            heJiLayout = itemView.findViewById(R.id.rlHeji);
            speedLayout = itemView.findViewById(R.id.rlSpeed);
            moreLayout = itemView.findViewById(R.id.ll_more);
            lockLayout = itemView.findViewById(R.id.ll_lock);
            adLockLayout = itemView.findViewById(R.id.ll_ad_lock);
            goldTopButton = itemView.findViewById(R.id.btn_gold_top);
            goldBottomButton = itemView.findViewById(R.id.btn_gold_bottom);
            inviteLayout = itemView.findViewById(R.id.layout_invite);

            // 设置点击监听器
            setUpClickListeners();

            // 将ViewHolder存入itemView的tag
            itemView.setTag(this);
        }

        /**
         * Views whose handlers need nothing but the view are wired here once. Tag labels are wired
         * in bind instead, because their text depends on currentVod.
         */
        private void setUpClickListeners() {
            likeIcon.setOnClickListener(this::onLikeViewClick);
            collectIcon.setOnClickListener(this::onCollectViewClick);
            moreLayout.setOnClickListener(this::onMoreViewClick);
            titleText.setOnClickListener(this::onTitleTextClick);
            descriptionView.setOnClickListener(this::onDescriptionClick);
            heJiLayout.setOnClickListener(this::onHeJiClick);
            playPauseIcon.setOnClickListener(this::onPlayPauseViewClick);
            goldTopButton.setOnClickListener(this::onGoldTopClick);
            goldBottomButton.setOnClickListener(this::onGoldBottomClick);
            adLockLayout.setOnClickListener(this::onAdLockClick);
            inviteLayout.setOnClickListener(this::onInviteLayoutClick);
        }


        // 绑定数据到视图
        public void bind(VodCollectionBean collection, int position) {
            this.collection = collection;
            this.position = position;

            // 设置缩略图可见性
            if (previewLimit > 0) {
                if (playingPosition >= 0 && playingPosition == position) {
                    thumbnail.setVisibility(View.GONE);
                } else {
                    thumbnail.setVisibility(View.VISIBLE);
                }
            }

            // 设置标题和计数
            if (currentVod != null) {
                titleText.setText(currentVod.getVod_name());
                countCollectionText.setText(context.getResources().getString(R.string.text_home_detail_ji_ep) + currentVod.getVod_total());
                if (currentVod.is_collect() == 1) {
                    collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                } else {
                    collectIcon.setImageResource(R.drawable.ic_home_collect);
                }
                collectCountText.setText(FunUtil.INSTANCE.formatCount(currentVod.getCollect_count()));

                // Same series block as showCurrentVodInfo, except that each tag click goes through
                // a named handler that indexes the captured array.
                if (!StringUtils.isEmpty(currentVod.getTheme())) {
                    labelOne.setText(currentVod.getTheme().split(",")[0]);
                } else {
                    labelOne.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(currentVod.getVod_blurb())) {

                    descriptionView.setText(currentVod.getVod_blurb());
                }


                if (!StringUtils.isEmpty(currentVod.getTheme())) {
                    String[] tags = currentVod.getTheme().split(",");
                    if (tags.length >= 3) {
                        labelOne.setVisibility(View.VISIBLE);
                        labelTwo.setVisibility(View.VISIBLE);
                        labelThree.setVisibility(View.VISIBLE);
                        labelOne.setText(tags[0]);
                        labelTwo.setText(tags[1]);
                        labelThree.setText(tags[2]);

                        labelOne.setOnClickListener(v -> onLabelOneClick(tags, v));
                        labelTwo.setOnClickListener(v -> onLabelTwoClick(tags, v));
                        labelThree.setOnClickListener(v -> onLabelThreeClick(tags, v));

                    } else if (tags.length == 2) {
                        labelOne.setVisibility(View.VISIBLE);
                        labelTwo.setVisibility(View.VISIBLE);
                        labelOne.setText(tags[0]);
                        labelTwo.setText(tags[1]);
                        labelOne.setOnClickListener(v -> onTwoTagsFirstClick(tags, v));
                        labelTwo.setOnClickListener(v -> onTwoTagsSecondClick(tags, v));
                    } else if (tags.length == 1) {
                        labelOne.setVisibility(View.VISIBLE);
                        labelOne.setText(tags[0]);
                        labelOne.setOnClickListener(v -> onOneTagClick(tags, v));
                    }

                } else {
                    labelOne.setVisibility(View.INVISIBLE);
                }
            }

            // 加载缩略图
            Glide.with(context)
                    .load(collection.getImg_url())
                    .placeholder(android.R.color.transparent)
                    .error(android.R.color.transparent)
                    .into(thumbnail);

            // 设置集数信息
            currentCollectionText.setText(context.getResources().getString(R.string.text_home_detail_ji_ep) + collection.getCollection_order());

            // 设置锁定状态
            AppUtils appUtils = AppUtils.INSTANCE;
            // The unlock count is shown only when one ad unlocks more than one episode. Example: 3
            // gives the prompt followed by （3 EP）; 1 or less gives the bare prompt.
            if (appUtils.getAdUnlockNum() > 1) {

                adLookTitleText.setText(context.getResources().getString(R.string.text_home_detail_lock_ad_look) + "（" + appUtils.getAdUnlockNum() + " EP）");

            } else {
                adLookTitleText.setText(context.getResources().getString(R.string.text_home_detail_lock_ad_look));
            }
            // For a locked episode, only the buttons, background and count are set, and lockLayout
            // keeps whatever visibility it had. An unlocked episode hides the overlay.
            if (collection.is_locked() == 1) {
                // When isGoldTopShow is true this matches showAdUnlockPrompt. showAdProgress at
                // the limit shows the top button instead.
                if (!appUtils.isGoldTopShow()) {
                    goldTopButton.setVisibility(View.VISIBLE);
                    goldBottomButton.setVisibility(View.GONE);
                    adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_look_ad_unlock));
                } else {
                    goldTopButton.setVisibility(View.GONE);
                    goldBottomButton.setVisibility(View.VISIBLE);
                    adLockLayout.setBackground(context.getDrawable(R.drawable.bg_home_detail_look_unlock));
                }

                // At 100 or more the count is hidden. Otherwise it shows watched/limit in the same
                // format as showAdUnlockPrompt.
                if (SPUtils.getInstance().getInt("collection_ad_num") >= 100){
                    adLookNumText.setVisibility(View.GONE);
                }else {
                    adLookNumText.setVisibility(View.VISIBLE);
                    adLookNumText.setText(context.getResources().getString(R.string.text_home_today_look_ad_text) + appUtils.getCollectionAdLook() + "/" + SPUtils.getInstance().getInt("collection_ad_num") + "）");
                }



            } else {
                lockLayout.setVisibility(View.GONE);
            }
        }

        public FrameLayout getPlayerContainer() {
            return playerContainer;
        }

        // 点击处理方法
        public final void onLockClick() {
            // Reached from both gold buttons. Like every forwarding method here, it does nothing
            // until setClickListener has been called.
            if (clickListener != null) {
                clickListener.onLockClick(collection, position, lockLayout);
            }
        }

        /**
         * Each label handler indexes the array captured at bind time, so it reports the tag shown
         * when the page was bound, even if currentVod changes later.
         */
        public final void onLabelOneClick(String[] tags, View v) {

            onTagClick(tags[0]);

        }

        public final void onLabelTwoClick(String[] tags, View v) {

            onTagClick(tags[1]);

        }

        public final void onLabelThreeClick(String[] tags, View v) {

            onTagClick(tags[2]);

        }


        public final void onTwoTagsFirstClick(String[] tags, View v) {

            onTagClick(tags[0]);

        }

        public final void onTwoTagsSecondClick(String[] tags, View v) {

            onTagClick(tags[1]);

        }


        public final void onOneTagClick(String[] tags, View v) {

            onTagClick(tags[0]);

        }

        public final void onDescriptionClick(View v) {
            // Description taps are reported as title taps, so the listener cannot tell the two
            // apart.
            onTitleClick();
        }

        public final void onAdLockClick(View v) {
            // The listener receives lockLayout and adLookNumText, so it can change the overlay and
            // the count in place.
            onAdUnlockClick();
        }

        public final void onPlayPauseViewClick(View v) {
            onPlayPauseClick();
        }

        public final void onHeJiClick(View v) {
            // 处理合集布局点击
            onItemClick();
        }

        public final void onGoldTopClick(View v) {
            // 处理金币按钮点击
            onLockClick();
        }

        public final void onGoldBottomClick(View v) {
            onLockClick();
        }

        /**
         * Opens InviteActivity from the adapter's context without going through clickListener, so
         * it works even when no listener is set.
         */
        public final void onInviteLayoutClick(View v) {
            //前往邀请
            InviteActivity.Companion.start(context);

        }

        public final void onLikeViewClick(View v) {
            onLikeClick();
        }

        public final void onLikeClick() {
            if (clickListener != null) {
                // The icon and count views are passed along, so the listener can update them
                // without looking up the holder.
                clickListener.onLikeClick(collection, position, likeIcon, likeCountText);
            }
        }

        public final void onCollectViewClick(View v) {
            onCollectClick();
        }

        public final void onCollectClick() {
            if (clickListener != null) {
                // The listener gets the episode, but collect state is rendered elsewhere from the
                // series, so the listener decides which of the two to change.
                clickListener.onCollectClick(collection, position,collectIcon,collectCountText);
            }
        }

        public final void onMoreViewClick(View v) {
            onMoreClick();
        }

        public final void onMoreClick() {
            if (clickListener != null) {
                clickListener.onMoreClick(collection, position);
            }
        }

        public final void onTitleTextClick(View v) {
            onTitleClick();
        }

        public final void onTitleClick() {
            if (clickListener != null) {
                clickListener.onTitleClick(collection, position);
            }
        }

        public final void onTagClick(String tag) {
            if (clickListener != null) {
                clickListener.onTagClick(tag);
            }
        }

        public final void onPlayPauseClick() {
            if (clickListener != null) {
                // Only the position and icon are passed, not the episode.
                clickListener.onPlayPauseClick(position, playPauseIcon);
            }
        }

        public final void onAdUnlockClick() {
            if (clickListener != null) {
                clickListener.onAdUnlockClick(collection, position, lockLayout, adLookNumText);
            }
        }

        public final void onItemClick() {
            if (clickListener != null) {
                clickListener.onItemClick(collection, position);
            }
        }


    }

    // 事件监听接口
    public interface OnVideoDetailClickListener {
        /**
         * Each method is called on the main thread from a view click, with the episode and
         * position from the holder's last bind.
         */
        void onLikeClick(VodCollectionBean collection, int position, ImageView likeIcon, TextView likeCountText);
        void onCollectClick(VodCollectionBean collection, int position,ImageView collectIcon, TextView collectCountText);
        void onTitleClick(VodCollectionBean collection, int position);
        void onTagClick(String tag);
        void onPlayPauseClick(int position, ImageView playPauseIcon);
        void onMoreClick(VodCollectionBean collection, int position);
        /**
         * Both gold buttons report through this method, so the listener cannot tell which one was
         * tapped.
         */
        void onLockClick(VodCollectionBean collection, int position, LinearLayout lockLayout);
        void onAdUnlockClick(VodCollectionBean collection, int position, LinearLayout lockLayout, TextView adLookNumText);
        void onItemClick(VodCollectionBean collection, int position);
    }
}
