/*
 * Builds the app update prompt on BaseDialog.Builder. The setters store the title, version name,
 * size and download address, and each name part goes through refreshName, which rebuilds the
 * heading from whichever parts are non-empty. The update button runs downloadApk. The forceUpdate
 * flag, set by setForceUpdate, decides both whether the close button shows and whether the prompt
 * stays up once the download address has been handed off.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jalrilio.duanju.R
import com.hjq.base.BaseDialog

/**
 *    desc   : 升级对话框
 */
class UpdateDialog {

    /**
     * Shows the new version's name, size and change log. Update hands the download address to
     * the system (browser or store); a forced update has no close button and can't be cancelled.
     */
    class Builder(private val builderContext: Context) : BaseDialog.Builder<Builder>(builderContext) {

        /**
         * Lazy, so each lookup happens on first use, which the init block makes after
         * setContentView. A lookup at construction would find no view yet.
         */
        private val nameView: TextView? by lazy { findViewById<TextView>(R.id.tv_update_name) }
        private val detailsView: TextView? by lazy { findViewById<TextView>(R.id.tv_update_details) }
        private val progressView: ProgressBar? by lazy { findViewById<ProgressBar>(R.id.pb_update_progress) }
        private val updateView: TextView? by lazy { findViewById<TextView>(R.id.tv_update_update) }
        private val closeView: TextView? by lazy { findViewById<TextView>(R.id.tv_update_close) }

        /**
         * Shown before the version name, e.g. "New version 1.2.0".
         */
        var title: String? = null
            set(value) {
                field = value
                refreshName()
            }

        private var versionName: String? = null
        private var fileSize: String? = null
        private var downloadUrl: String? = null
        private var forceUpdate = false

        init {
            setContentView(R.layout.update_dialog)
            // Starts uncancelable, and only setForceUpdate(false) lets back close it. A prompt
            // never given setForceUpdate shows a close button but ignores back.
            setCancelable(false)
            progressView?.visibility = View.GONE
            updateView?.setOnClickListener { downloadApk() }
            closeView?.setOnClickListener { dismiss() }
        }

        fun setVersionName(name: CharSequence?): Builder {
            // Stored as a String, so any styling in the text is dropped.
            versionName = name?.toString()
            refreshName()
            return this
        }

        fun setFileSize(size: String?): Builder {
            fileSize = size
            refreshName()
            return this
        }

        /**
         * 设置更新日志
         */
        fun setContent(text: CharSequence?): Builder {
            detailsView?.text = text
            // An empty change log hides its view instead of leaving a blank gap.
            detailsView?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            return this
        }

        /**
         * 设置强制更新
         */
        fun setForceUpdate(force: Boolean): Builder {
            forceUpdate = force
            closeView?.visibility = if (force) View.GONE else View.VISIBLE
            setCancelable(!force)
            return this
        }

        /**
         * 设置下载 url
         */
        fun setDownloadUrl(url: String?): Builder {
            downloadUrl = url
            return this
        }

        private fun refreshName() {
            val name = StringBuilder()
            if (!TextUtils.isEmpty(title)) {
                name.append(title)
            }
            if (!TextUtils.isEmpty(versionName)) {
                // A single space goes only between non-empty parts. Title New version, version
                // 1.2.0 and size 12 MB give New version 1.2.0 (12 MB); without a title the heading
                // reads 1.2.0 (12 MB).
                if (name.isNotEmpty()) name.append(' ')
                name.append(versionName)
            }
            if (!TextUtils.isEmpty(fileSize)) {
                if (name.isNotEmpty()) name.append(' ')
                name.append('(').append(fileSize).append(')')
            }
            nameView?.text = name
        }

        /**
         * Opens the download address. A forced update keeps the dialog up, so the app can't be used
         * on the old version.
         */
        private fun downloadApk() {
            val url = downloadUrl
            if (TextUtils.isEmpty(url)) {
                // With no address, the tap does nothing and the prompt stays up.
                return
            }
            if (!forceUpdate) {
                dismiss()
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Needed when builderContext isn't an Activity. If no app can open the address, the
            // exception is only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                builderContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
