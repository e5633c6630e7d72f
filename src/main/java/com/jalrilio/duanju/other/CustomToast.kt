/*
 * Shows a long, centred toast built from the custom_toast layout, with the given text and an image
 * that defaults to icon_task_coin.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.jalrilio.duanju.R

object CustomToast {
    fun show(context: Context?, text: String?, imageRes: Int = R.drawable.icon_task_coin) {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent because the toast owns the view, so the root's layout params
        // are not applied.
        val view = inflater.inflate(
            R.layout.custom_toast, null
        )
        val textView = view.findViewById<TextView>(R.id.toast_text)
        textView.text = text
        val imageView = view.findViewById<ImageView>(R.id.toast_image)
        imageView.setImageResource(imageRes)
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
