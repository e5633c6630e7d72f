/*
 * Shows selectable videos in a two-column grid, where each cell has a Glide thumbnail loaded from
 * the file path, a checkbox, a duration and a size. The selection list passed to the constructor
 * is stored by reference and shared with the caller. Each bind recomputes the checkbox from that
 * list, so the caller's changes appear after the cells are rebound.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.manager.CacheDataManager
import com.jalrilio.duanju.ui.activity.VideoSelectActivity
import com.jalrilio.duanju.widget.PlayerView

class VideoSelectAdapter(context: Context, images: MutableList<VideoSelectActivity.VideoBean>) :
    AppAdapter<VideoSelectActivity.VideoBean?>(context) {
    /**
     * Same list object as the constructor argument, so the caller's additions and removals are
     * seen here.
     */
    private val selected: MutableList<VideoSelectActivity.VideoBean>

    init {
        this.selected = images
    }
    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.video_select_item) {
        /**
         * Views are looked up once per holder on first access, and a missing view is skipped
         * through the nullable type.
         */
        private val imageView: ImageView? by lazy { findViewById(R.id.iv_video_select_image) }
        private val checkBox: CheckBox? by lazy { findViewById(R.id.iv_video_select_check)  }
        val durationView: TextView? by lazy { findViewById(R.id.tv_video_select_duration) }
        val sizeView: TextView? by lazy { findViewById(R.id.tv_video_select_size)  }

        override fun onBindView(position: Int) {
            // getItem is typed nullable, so this cast expects a non-null item at every bound
            // position.
            val video = getItem(position) as VideoSelectActivity.VideoBean
            imageView?.let { Glide.with(context).load(video.path).into(it) }

            // The checkbox state depends on VideoBean equality against the shared selection list.
            checkBox?.isChecked = selected.contains(getItem(position) as VideoSelectActivity.VideoBean)

            // Duration is narrowed to Int before it is formatted.
            durationView?.setText(PlayerView.formatTime(video.duration.toInt()))
            sizeView?.setText(CacheDataManager.formatSize(video.size))
        }
    }
}
