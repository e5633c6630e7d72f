/*
 * Binds a list of VodRecommendBean videos to rows that show cover, thumbnail, title, up to two
 * theme labels, blurb and like and collect counts. Each bind also prefetches the thumbnails of the
 * next three items through Glide, with repeats blocked by video id in preloadedUrls. Playback is
 * left to SinglePlayerManager: startPlayback hands it the row's player container and then asks it
 * to hide the cover, and showPlayer detaches it. Taps on a row's controls go through the holder's
 * notify methods to one OnVideoClickListener. That listener also receives the like and collect
 * views, which updateLikeState and updateCollectState redraw from the bean's counts.
 */
package com.jalrilio.duanju.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.FunUtil;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView2;
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean;
import com.jalrilio.duanju.ui.home.view.SinglePlayerManager;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class SinglePlayerVideoAdapter extends RecyclerView.Adapter<SinglePlayerVideoAdapter.VideoViewHolder> {

    public List<VodRecommendBean> videos;
    public Context context;
    public SinglePlayerManager playerManager;
    public OnVideoClickListener listener;
    /**
     * Keys are video ids as strings, and only the presence of a key is checked. The map is never
     * cleared here, not even by setVideos, so an id is prefetched at most once while the adapter
     * lives.
     */
    public HashMap<String, String> preloadedUrls = new HashMap<>();

    /**
     * Holds the last bean that preloadAhead looked at, and each of its three steps overwrites it.
     */
    public VodRecommendBean preloadBean;

    public SinglePlayerVideoAdapter(List<VodRecommendBean> videos,
                                    Context context,
                                    RecyclerView recyclerView,
                                    SinglePlayerManager playerManager) {
        this.videos = videos;
        this.context = context;
        this.playerManager = playerManager;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_single_player, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Adds to the same list object and notifies only the new range, so existing rows are not
     * rebound. For example, 10 videos plus 5 more gives notifyItemRangeInserted(10, 5).
     */
    public void appendVideos(List<VodRecommendBean> moreVideos) {
        int start = videos.size();
        videos.addAll(moreVideos);
        notifyItemRangeInserted(start, moreVideos.size());
    }

    /**
     * Fetches show_collection_pic_url into Glide's cache without a target view, so the later
     * thumbnail load in bind can be served from that cache. The position is only logged.
     */
    public void preloadImage(int position, VodRecommendBean preloadBean) {
        MLog.debug("=============>>> 缓存位置 "+ position);
        Glide.with(context)
                .load(preloadBean.getShow_collection_pic_url())
                .preload();
    }

    public List<VodRecommendBean> getVideos() {
        return videos;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VodRecommendBean video = videos.get(position);
        // The holder is bound before prefetching starts.
        holder.bind(video,position);

        //-----------------------预加载 start------------------------
        preloadAhead(position);
        //-----------------------预加载 end------------------------
    }

    /**
     * holder may be null, for a row that is not laid out. detachPlayer() runs either way.
     */
    public void showPlayer(int position, VideoViewHolder holder) {
        if (holder != null) {
            //显示封面，播放由SinglePlayerManager控制
            holder.thumbnail.setVisibility(View.VISIBLE);
        }
        // The player is detached whether or not a holder was given.
        playerManager.detachPlayer();
    }

    /**
     * Out-of-range positions do nothing. When position is in range, holder must not be null,
     * because its player container is passed to the manager before hideCover is called.
     */
    public void startPlayback(int position, VideoViewHolder holder) {
        if (position >= 0 && position < videos.size()) {
            VodRecommendBean video = videos.get(position);
            // The player has to be placed in this row's container before hideCover is asked to
            // uncover it.
            playerManager.playIn(video, position,holder.getPlayerContainer());
            playerManager.hideCover(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public void setVideos(List<VodRecommendBean> videos) {

        // Replaces the list reference and rebinds every row. Ids already in preloadedUrls stay
        // there.
        this.videos = videos;
        notifyDataSetChanged();
    }

    /**
     * A collectState of 1 shows the selected icon, and any other value shows the plain one. The
     * count is read from bean in both branches, so the bean's collect count must already be
     * updated. A null holder changes nothing.
     */
    public void updateCollectState(int collectState, VideoViewHolder holder,VodRecommendBean bean) {
        if (holder != null) {
            if(collectState==1){
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                holder.collectCount.setText(FunUtil.INSTANCE.formatCount(bean.getCollect_count()));
            }else{
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
                holder.collectCount.setText(FunUtil.INSTANCE.formatCount(bean.getCollect_count()));
            }
        }
    }

    /**
     * Works like updateCollectState: a likeState of 1 selects the icon, the count always comes
     * from bean.getLike_count(), and a null holder changes nothing.
     */
    public void updateLikeState(int likeState, VideoViewHolder holder,VodRecommendBean bean) {
        if (holder != null) {
            if(likeState==1){
                holder.likeIcon.setImageResource(R.drawable.ic_home_like_selector);
                holder.likeCount.setText(FunUtil.INSTANCE.formatCount(bean.getLike_count()));
            }else{
                holder.likeIcon.setImageResource(R.drawable.ic_home_like);
                holder.likeCount.setText(FunUtil.INSTANCE.formatCount(bean.getLike_count()));
            }
        }
    }

    /**
     * Looks ahead at positions +1, +2 and +3, each step guarded by the list size. With 10 videos
     * and position 7, only items 8 and 9 are checked, and at position 9 nothing is. An id is put
     * in the map before its image is requested.
     */
    public void preloadAhead(int position) {
        //=================>>> 预加载后续三个视频的封面图
        if (position + 1 < videos.size()) {
            preloadBean = videos.get(position + 1);
            String preloadUrl = preloadBean.getShow_collection_pic_url();
            String preloadId = preloadBean.getId()+"";
            if (!preloadedUrls.containsKey(preloadId)) {
                preloadedUrls.put(preloadId, preloadUrl);
                preloadImage(position + 1, preloadBean);
            }
        }

        if (position + 2 < videos.size()) {
            preloadBean = videos.get(position + 2);
            String preloadUrl = preloadBean.getShow_collection_pic_url();
            String preloadId = preloadBean.getId()+"";
            if (!preloadedUrls.containsKey(preloadId)) {
                preloadedUrls.put(preloadId, preloadUrl);
                preloadImage(position + 2, preloadBean);
            }
        }

        if (position + 3 < videos.size()) {
            preloadBean = videos.get(position + 3);
            String preloadUrl = preloadBean.getShow_collection_pic_url();
            String preloadId = preloadBean.getId()+"";
            if (!preloadedUrls.containsKey(preloadId)) {
                preloadedUrls.put(preloadId, preloadUrl);
                preloadImage(position + 3, preloadBean);
            }
        }
    }

    public interface OnVideoClickListener {
        /**
         * The like and collect callbacks receive the row's icon and count views, so the receiver
         * can pass them back to the update methods.
         */
        void onLikeClick(VodRecommendBean video, int position, ImageView likeIcon, TextView likeCount);
        void onCollectClick(VodRecommendBean video, int position, ImageView collectIcon, TextView collectCount);
        void onPlayClick(VodRecommendBean video, int position);
        void onContentClick(VodRecommendBean video, int position);
        void onMoreClick(VodRecommendBean video, int position);
        void onLabelClick(String label);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout playerContainer;
        public ExpandableTextView2 descriptionView;
        public ImageView thumbnail;
        public RoundedImageView coverImage;

        public ImageView collectIcon, likeIcon, moreIcon;
        public TextView titleView, collectCount, likeCount;
        public Button playButton;

        public TextView label1, label2;
        public LinearLayout rightPanel, bottomInfo;

        /**
         * Set by bind, so click handlers report whatever the holder shows now rather than what it
         * showed when it was created.
         */
        public VodRecommendBean video;
        public int position;

        public VideoViewHolder(View itemView) {
            super(itemView);
            playerContainer = itemView.findViewById(R.id.playerContainer);
            descriptionView = itemView.findViewById(R.id.expandTextView);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            coverImage = itemView.findViewById(R.id.rivImage);
            collectIcon = itemView.findViewById(R.id.ivCollect);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            moreIcon = itemView.findViewById(R.id.ivMore);
            titleView = itemView.findViewById(R.id.tvTitle);
            collectCount = itemView.findViewById(R.id.tvCollect);
            likeCount = itemView.findViewById(R.id.tvLikes);
            playButton = itemView.findViewById(R.id.btPlay);
            label1 = itemView.findViewById(R.id.tv_label);
            label2 = itemView.findViewById(R.id.tv_label1);
            rightPanel = itemView.findViewById(R.id.rightPanel);
            bottomInfo = itemView.findViewById(R.id.llBottomInfo);

            // Listeners are attached once per holder and read video, position and the adapter's
            // listener at click time, so recycled holders report their current row.
            bindClickListeners();
            // Lets code that has only the item view get this holder back through getTag().
            itemView.setTag(this);
        }

        public FrameLayout getPlayerContainer() {
            return playerContainer;
        }

        private void bindClickListeners() {
            likeIcon.setOnClickListener(v -> notifyLikeClick());
            collectIcon.setOnClickListener(v -> notifyCollectClick());
            moreIcon.setOnClickListener(v -> notifyMoreClick());
            descriptionView.setOnClickListener(v -> notifyContentClick());
            titleView.setOnClickListener(v -> notifyContentClick());
            playButton.setOnClickListener(v -> notifyPlayClick());
        }

        public void bind(VodRecommendBean video,int position) {
            this.video = video;
            this.position = position;
            titleView.setText(video.getVod_name());

            //封面图
            Glide.with(context)
                    .load(video.getVod_pic())
                    .error(R.drawable.ic_common_default_varical)
                    .into(coverImage);

            // The transparent placeholder clears the recycled view's old thumbnail while the new
            // one loads.
            Glide.with(context)
                    .load(video.getShow_collection_pic_url())
                    .placeholder(android.R.color.transparent)
                    .error(android.R.color.transparent)
                    .into(thumbnail);

            // Only a value of 1 counts as liked, and both icons are set because views are
            // recycled.
            if(video.is_like()==1){
                likeIcon.setImageResource(R.drawable.ic_home_like_selector);
            }else{
                likeIcon.setImageResource(R.drawable.ic_home_like);
            }

            if(video.is_collect()==1){
                collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
            }else{
                collectIcon.setImageResource(R.drawable.ic_home_collect);
            }

            likeCount.setText(FunUtil.INSTANCE.formatCount(video.getLike_count()));
            collectCount.setText(FunUtil.INSTANCE.formatCount(video.getCollect_count()));

            if(!StringUtils.isEmpty(video.getTheme())){
                //显示标签

                String[] lable = video.getTheme().split(",");

                if(lable.length>=2){

                    label1.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.VISIBLE);
                    label1.setText(lable[0]);
                    label2.setText(lable[1]);

                    // Each click lambda captures this bind's array, so the label it reports
                    // matches the text shown.
                    label1.setOnClickListener(v -> onLabelOneClick(lable,v));
                    label2.setOnClickListener(v -> onLabelTwoClick(lable,v));

                }else if(lable.length==1){
                    label1.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.INVISIBLE);
                    label1.setText(lable[0]);

                    // In this branch label2 is hidden but keeps the click listener from an earlier
                    // bind.
                    label1.setOnClickListener(v -> onSingleLabelClick(lable,v));
                }

            }else{
                //隐藏标签
                label1.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the labels' space in the layout, unlike GONE.
                label2.setVisibility(View.INVISIBLE);
            }
            // getVod_blurb() must not be null. An empty blurb clears the description's text.
            if(!video.getVod_blurb().isEmpty()){
                //折叠简介
                descriptionView.setText(video.getVod_blurb());
            }else{
                // The description is cleared so that a recycled row does not keep the previous
                // video's blurb.
                descriptionView.setText("");
            }

        }

        /**
         * Every label tap ends here, and nothing happens while no listener is set.
         */
        public final void notifyLabelClick(String label) {
            if (listener != null) {
                listener.onLabelClick(label);
            }
        }

        private void onSingleLabelClick(String[] lable, View v) {
            notifyLabelClick(lable[0]);
        }

        private void onLabelOneClick(String[] lable, View v) {
            notifyLabelClick(lable[0]);
        }

        private void onLabelTwoClick(String[] lable, View v) {
            notifyLabelClick(lable[1]);
        }

        private void onContentClick(View v) {
            notifyContentClick();
        }

        private void onTitleClick(View v) {
            notifyContentClick();
        }

        private void onPlayClick(View v) {
            notifyPlayClick();
        }

        public final void onCollectClick(View v) {
            notifyCollectClick();
        }

        public final void onMoreClick(View v) {
            notifyMoreClick();
        }

        public final void onLikeClick(View v) {
            notifyLikeClick();
        }

        /**
         * GONE also removes the thumbnail's space from the layout, and showThumbnail restores it.
         */
        public final void hideThumbnail() {
            thumbnail.setVisibility(View.GONE);
        }

        public final void showThumbnail() {
            thumbnail.setVisibility(View.VISIBLE);
        }

        /**
         * The listener field is read when the tap happens, so a listener set after holders exist
         * still receives taps.
         */
        public final void notifyContentClick() {
            if (listener != null) {
                listener.onContentClick(video, position);
            }
        }

        private void notifyPlayClick() {
            if (listener != null) {
                listener.onPlayClick(video, position);
            }
        }

        private void notifyCollectClick() {
            if (listener != null) {
                // The views are passed along with the bean and position so the receiver can redraw
                // them, for example through updateCollectState.
                listener.onCollectClick(video, position,collectIcon,collectCount);
            }
        }

        private void notifyMoreClick() {
            if (listener != null) {
                listener.onMoreClick(video, position);
            }
        }

        private void notifyLikeClick() {
            if (listener != null) {
                // Passes likeIcon and likeCount so the receiver can redraw them through
                // updateLikeState.
                listener.onLikeClick(video, position,likeIcon,likeCount);
            }
        }




    }



}
