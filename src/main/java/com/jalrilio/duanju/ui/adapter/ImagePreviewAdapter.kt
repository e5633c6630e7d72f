/*
 * Shows image sources given as strings, loading each one with Glide into the PhotoView that is the
 * root of the preview item layout.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.glide.GlideApp
import com.github.chrisbanes.photoview.PhotoView

class ImagePreviewAdapter(context: Context) : AppAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<String>.AppViewHolder(R.layout.image_preview_item) {

        /**
         * This cast fails unless the layout root is a PhotoView.
         */
        private val photoView: PhotoView by lazy { getItemView() as PhotoView }

        override fun onBindView(position: Int) {
            GlideApp.with(getContext()).load(getItem(position)).into(photoView)
        }
    }
}
