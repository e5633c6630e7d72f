/*
 * Shows a list of drawable resource IDs as images, one per item, setting each ID on the root view
 * of the guide item layout.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter

class GuideAdapter(context: Context) : AppAdapter<Int>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.guide_item) {
        /**
         * The layout root itself must be an ImageView, or this cast throws.
         */
        private val imageView: ImageView by lazy { getItemView() as ImageView }

        override fun onBindView(position: Int) {
            imageView.setImageResource(getItem(position))
        }
    }
}
