/*
 * start launches the picker for a result and turns the returned intent into calls on an
 * OnVideoSelectListener. On the picker side, initData reads maxSelect and queries the media store
 * on a background thread. It then gives the list to the adapter on the UI thread and switches the
 * status layout to empty or complete. Taps edit selectVideo, and the selection goes back as an
 * ArrayList extra under the videoList key.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.ui.adapter.VideoSelectAdapter
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseActivity
import com.hjq.base.BaseAdapter
import java.io.File
import java.io.Serializable

/**
 *    desc   : 选择视频
 *
 * Lists the device's videos, newest first, two to a row. A tap toggles a video until maxSelect
 * are chosen (one means the tap selects and returns at once); the floating button returns the
 * chosen videos.
 */
class VideoSelectActivity : AppActivity(), StatusAction, BaseAdapter.OnItemClickListener {

    companion object {
        private const val INTENT_KEY_IN_MAX_SELECT: String = "maxSelect"
        private const val INTENT_KEY_OUT_VIDEO_LIST: String = "videoList"

        fun start(activity: BaseActivity, maxSelect: Int = 1, listener: OnVideoSelectListener?) {
            // A maxSelect below 1 is rejected with IllegalArgumentException before anything
            // starts.
            if (maxSelect < 1) {
                throw IllegalArgumentException("are you ok?")
            }
            val intent = Intent(activity, VideoSelectActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect)
            activity.startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // With no listener the result is dropped. A missing intent, as when the user
                    // backs out, counts as a cancel.
                    if (listener == null) {
                        return
                    }
                    if (data == null) {
                        listener.onCancel()
                        return
                    }
                    @Suppress("UNCHECKED_CAST")
                    val list = data.getSerializableExtra(INTENT_KEY_OUT_VIDEO_LIST) as ArrayList<VideoBean>?
                    if (list == null || list.isEmpty()) {
                        listener.onCancel()
                        return
                    }
                    // Videos deleted meanwhile are left out.
                    val iterator = list.iterator()
                    // Files can vanish between picking and returning. For example, if three were
                    // picked and one was deleted, onSelected gets two; if all three were deleted,
                    // the result ends in onCancel.
                    while (iterator.hasNext()) {
                        if (!File(iterator.next().path).isFile) {
                            iterator.remove()
                        }
                    }
                    // Any result code other than RESULT_OK also ends in onCancel, even when the
                    // list is not empty.
                    if (resultCode == RESULT_OK && list.isNotEmpty()) {
                        listener.onSelected(list)
                        return
                    }
                    listener.onCancel()
                }
            })
        }
    }

    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hl_video_select_hint) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_video_select_list) }
    private val floatingView: View? by lazy { findViewById(R.id.fab_video_select_floating) }

    private var maxSelect = 1
    /**
     * Holds the chosen videos in tap order. It is the list given to the adapter and the one
     * returned in the result.
     */
    private val selectVideo: ArrayList<VideoBean> = ArrayList()
    /**
     * Holds the query result in display order; adapter positions index into it.
     */
    private val allVideo: ArrayList<VideoBean> = ArrayList()
    private var adapter: VideoSelectAdapter? = null

    override fun getLayoutId(): Int = R.layout.video_select_activity

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun initView() {
        adapter = VideoSelectAdapter(this, selectVideo)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        setOnClickListener(floatingView)
    }

    override fun initData() {
        maxSelect = getInt(INTENT_KEY_IN_MAX_SELECT, maxSelect)
        // The media store query and the file checks touch the disk, so they run off the main
        // thread. Only the list swap and the adapter update go back to it.
        Thread {
            val videos = queryVideos()
            runOnUiThread {
                allVideo.clear()
                allVideo.addAll(videos)
                // The adapter gets a new ArrayList, so later changes to allVideo do not alter its
                // items directly.
                adapter?.replaceItems(ArrayList<VideoBean?>(allVideo))
                if (allVideo.isEmpty()) showEmpty() else showComplete()
            }
        }.start()
    }

    override fun onClick(view: View) {
        if (view === floatingView) {
            if (selectVideo.isEmpty()) {
                return
            }
            setResult(RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_VIDEO_LIST, selectVideo))
            finish()
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val bean = allVideo[position]
        // Tapping a chosen video always deselects it, even when the limit is reached.
        if (selectVideo.contains(bean)) {
            selectVideo.remove(bean)
            adapter?.notifyItemChanged(position)
            return
        }
        if (maxSelect == 1) {
            selectVideo.add(bean)
            setResult(RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_VIDEO_LIST, selectVideo))
            finish()
            return
        }
        // At the limit, further picks are ignored. With maxSelect 3 and three chosen, a fourth tap
        // changes nothing until one video is deselected.
        if (selectVideo.size < maxSelect) {
            selectVideo.add(bean)
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Videos known to the media store whose files are still there.
     */
    private fun queryVideos(): List<VideoBean> {
        val list = ArrayList<VideoBean>()
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE
        )
        // use closes the cursor when the loop ends or throws; a null cursor leaves the list empty.
        contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val pathIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
            val durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
            val sizeIndex = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
            while (cursor.moveToNext()) {
                // A row without a path is skipped, and so is one whose size is 0 or less or whose
                // file is missing.
                val path = cursor.getString(pathIndex) ?: continue
                val size = cursor.getLong(sizeIndex)
                if (size <= 0 || !File(path).isFile) {
                    continue
                }
                list.add(VideoBean(path, cursor.getLong(durationIndex), size.toDouble()))
            }
        }
        return list
    }

    /**
     * A device video: its file, length in milliseconds and size in bytes.
     */
    data class VideoBean(val path: String, val duration: Long, val size: Double) : Serializable

    interface OnVideoSelectListener {
        fun onSelected(data: MutableList<VideoBean>)
        /**
         * onCancel has an empty default, so a listener needs to implement only onSelected.
         */
        fun onCancel() {}
    }
}
