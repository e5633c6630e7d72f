/*
 * Shows the download entries of one vod and opens the cache detail screen for a tapped one.
 * initData reads the extras that start put in the Intent and opens a main-thread coroutine scope.
 * In that scope it collects the VideoCacheManager downloads flow into a
 * SeriesDetailDownloadsCollector, which is handed this activity. Each list the adapter applies
 * reports its size back to onEpisodesShown, which toggles the empty view. A tap parses the
 * download's saved vod JSON in play. onDestroy cancels the scope, so collection stops with the
 * screen.
 */
package com.jalrilio.duanju.ui.home.cache.ui.download

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.GsonUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The finished episodes of one downloaded vod, in episode order. A tap plays the episode from the
 * download cache.
 */
class SeriesDetailActivity : AppActivity() {

    /**
     * The keys are private, so start is the way to launch this screen; initData reads the extras
     * back under the same two keys.
     */
    companion object {
        private const val INTENT_KEY_SERIES_ID = "series_id"
        private const val INTENT_KEY_SERIES_TITLE = "series_title"

        fun start(context: Context, seriesId: String, title: String) {
            val intent = Intent(context, SeriesDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_SERIES_ID, seriesId)
            intent.putExtra(INTENT_KEY_SERIES_TITLE, title)
            context.startActivity(intent)
        }
    }

    /**
     * Empty until initData runs; play falls back to it only when the saved vod cannot be parsed.
     */
    var seriesId: String = ""
    /**
     * Built with this activity so that row taps and list-change callbacks can call back into it.
     */
    val adapter = EpisodeAdapter(this)

    /**
     * The highest finished episode, which opening the vod starts from.
     */
    private var sortEpisodeBean: VideoCacheManager.DownloadInfo? = null

    /**
     * Lazy lookups resolve on first use, which must come after the layout from getLayoutId is set;
     * a missing id leaves them null and the safe calls do nothing.
     */
    private val emptyView: View? by lazy { findViewById(R.id.empty_view) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }
    /**
     * Null before initData and after onDestroy; the SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private var scope: CoroutineScope? = null

    override fun getLayoutId(): Int = R.layout.fragment_download_list

    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
    }

    override fun initData() {
        seriesId = getString(INTENT_KEY_SERIES_ID) ?: ""
        title = getString(INTENT_KEY_SERIES_TITLE)
        // Dispatchers.Main lets the collector touch the adapter and views directly.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope?.launch {
            VideoCacheManager.getInstance(this@SeriesDetailActivity).downloads
                .collect(SeriesDetailDownloadsCollector(this@SeriesDetailActivity))
        }
    }

    fun setSortEpisodeBean(download: VideoCacheManager.DownloadInfo) {
        sortEpisodeBean = download
    }

    /**
     * The list shows once the collector has handed it episodes.
     */
    fun onEpisodesShown(count: Int) {
        // A count of 0 shows the empty view, for example after every download of the vod is gone;
        // any other count hides it.
        emptyView?.visibility = if (count == 0) View.VISIBLE else View.GONE
    }

    /**
     * Opens the vod saved with the download at this episode, without asking the network for it
     * (the detail screen shows a vod it is handed as it is).
     */
    fun play(download: VideoCacheManager.DownloadInfo) {
        // Missing or malformed dataInfo makes fromJson throw, and the catch turns that into null
        // so the id fallback below runs.
        val vod = try {
            GsonUtils.fromJson(download.dataInfo, VodItemBean::class.java)
        } catch (e: Exception) {
            null
        }
        if (vod == null) {
            // Opens by id alone; an id that is not a number, such as "abc" or "", becomes 0.
            HomeVodCacheDetailActivity.start(this, seriesId.toIntOrNull() ?: 0)
        } else {
            // Hands over the parsed vod together with the download's videoId.
            HomeVodCacheDetailActivity.start(this, vod.id, vod, download.videoId)
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the collect while the views still exist.
        scope?.cancel()
        scope = null
        super.onDestroy()
    }

    class EpisodeAdapter(private val activity: SeriesDetailActivity) :
        ListAdapter<VideoCacheManager.DownloadInfo, EpisodeAdapter.ViewHolder>(DownloadActivity.DownloadDiff) {

        /**
         * Runs after each submitted list has been applied, including an empty one, so the empty
         * view follows the list.
         */
        override fun onCurrentListChanged(
            previousList: MutableList<VideoCacheManager.DownloadInfo>,
            currentList: MutableList<VideoCacheManager.DownloadInfo>
        ) {
            activity.onEpisodesShown(currentList.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_download_series_detail, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val context = holder.itemView.context
            // For example, name "X" and episode 3 give "X 3".
            holder.titleView.text = "${item.name} ${item.episode}"
            // The size column shows totalBytes in the platform's file-size units.
            holder.progressView.text = Formatter.formatFileSize(context, item.totalBytes)
            // The status enum constant's name is shown as it is.
            holder.statusView.text = item.status.name
            // The checkbox in the shared row layout is hidden because this screen has no
            // selection.
            holder.checkBox.visibility = View.GONE
            Glide.with(context).load(item.seriesCover).into(holder.thumbnailView)
            // The listener is rebound on every bind, so a recycled row plays the item it now
            // shows.
            holder.itemView.setOnClickListener { activity.play(item) }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val checkBox: CheckBox = view.findViewById(R.id.checkbox)
            val thumbnailView: ImageView = view.findViewById(R.id.iv_thumbnail)
            val progressView: TextView = view.findViewById(R.id.tv_progress)
            val statusView: TextView = view.findViewById(R.id.tv_status)
            val titleView: TextView = view.findViewById(R.id.tv_title)
        }
    }
}
