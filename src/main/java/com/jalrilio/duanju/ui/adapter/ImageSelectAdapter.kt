/*
 * Shows image sources in a three-column grid. Each cell has a checkbox that is ticked when its
 * source appears in the selection list passed in at construction.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.glide.GlideApp

class ImageSelectAdapter(context: Context, private val mSelectImages: List<String>) : AppAdapter<String>(context) {

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<String>.AppViewHolder(R.layout.image_select_item) {

        /**
         * Both views are nullable, and each use below skips a missing view instead of failing.
         */
        private val imageView: ImageView? by lazy { findViewById(R.id.iv_image_select_image) }
        private val checkBox: CheckBox? by lazy { findViewById(R.id.cb_image_select_check) }

        override fun onBindView(position: Int) {
            val data = getItem(position)
            imageView?.let { GlideApp.with(getContext()).asBitmap().load(data).into(it) }
            // The checkbox is set on every bind, so a reused holder never keeps an earlier row's
            // tick. The selection list is read each time, so changes to it show on the next bind.
            checkBox?.isChecked = mSelectImages.contains(data)
        }
    }
}
