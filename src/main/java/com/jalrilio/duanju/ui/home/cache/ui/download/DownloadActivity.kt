/*
 * Lets the user manage downloads on two pages of a ViewPager2. Each page is a fragment that
 * collects VideoCacheManager.downloads while its view exists and feeds a ListAdapter. The activity
 * owns selection mode: changeSelectable tells both pages about it, and the buttons of the
 * selection bar call the current page's selectAll or deleteSelected through DownloadPage. Back
 * leaves selection mode before it leaves the screen. Every deletion goes through
 * VideoCacheManager.deleteDownload, and the lists then follow the next downloads value. The
 * downloading page marks rows by url, the completed page by vod id.
 */
package com.jalrilio.duanju.ui.home.cache.ui.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The downloads screen: one tab with the downloads still running, paused or failed, one with the
 * finished ones grouped by vod. The title bar's right action turns selection mode on; selected
 * items can then be deleted with their cached data.
 */
class DownloadActivity : AppActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DownloadActivity::class.java)
            // Started from a context that is not an activity, startActivity needs
            // FLAG_ACTIVITY_NEW_TASK or it throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val tabLayout: TabLayout? by lazy { findViewById(R.id.tab_layout) }
    private val viewPager: ViewPager2? by lazy { findViewById(R.id.view_pager) }
    private val selectableLayout: LinearLayout? by lazy { findViewById(R.id.ll_selectable) }

    /**
     * Created once with the activity, and createFragment hands out these same instances.
     */
    private val downloadingFragment = DownloadingFragment()
    private val completedFragment = CompletedFragment()

    /**
     * True while items are being picked for deletion.
     */
    var selectable = false
        private set

    override fun getLayoutId(): Int = R.layout.activity_download

    override fun initView() {
        setTitle(R.string.mine_download)
        setRightTitle(R.string.download_select)
        // After the activity is recreated, the fragment manager may hold other instances than
        // these fields. That is why downloadingPage and completedPage look in
        // supportFragmentManager first.
        viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) downloadingFragment else completedFragment
        }
        val titles = arrayOf(getString(R.string.download_tab_downloading), getString(R.string.download_tab_completed))
        if (tabLayout != null && viewPager != null) {
            // The mediator names tab i after titles[i]. It is attached only when both views exist.
            TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position -> tab.text = titles[position] }.attach()
        }
        // The selection bar stays hidden until the right title action is tapped.
        selectableLayout?.visibility = View.GONE
        setOnClickListener(R.id.apb_selected_all, R.id.apb_selected_cancel, R.id.apb_selected_delete)
    }

    override fun initData() {}

    override fun onRightClick(v: View) {
        changeSelectable(!selectable)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.apb_selected_all -> currentPage()?.selectAll()
            R.id.apb_selected_cancel -> changeSelectable(false)
            R.id.apb_selected_delete -> {
                // Delete acts only on the page on screen, then leaves selection mode, which clears
                // the choices on both pages.
                currentPage()?.deleteSelected()
                changeSelectable(false)
            }
        }
    }

    override fun onBackPressed() {
        if (selectable) {
            changeSelectable(false)
            return
        }
        super.onBackPressed()
    }

    private fun currentPage(): DownloadPage? {
        // Page 1 is the completed tab. Any other position, or a missing pager, gives the
        // downloading tab.
        return if (viewPager?.currentItem == 1) completedPage() else downloadingPage()
    }

    /**
     * The fragment held by the manager is preferred over the field, so after recreation the
     * instance that has a view receives the call.
     */
    private fun downloadingPage(): DownloadingFragment =
        supportFragmentManager.fragments.filterIsInstance<DownloadingFragment>().firstOrNull() ?: downloadingFragment

    private fun completedPage(): CompletedFragment =
        supportFragmentManager.fragments.filterIsInstance<CompletedFragment>().firstOrNull() ?: completedFragment

    private fun changeSelectable(selectable: Boolean) {
        this.selectable = selectable
        selectableLayout?.visibility = if (selectable) View.VISIBLE else View.GONE
        // Both pages change mode, so switching tabs keeps the checkboxes in step with the bar.
        downloadingPage().onSelectableChanged(selectable)
        completedPage().onSelectableChanged(selectable)
    }

    /**
     * One vod's finished downloads, as a row of the completed tab.
     */
    data class SeriesInfo(
        val seriesId: String,
        val title: String,
        val coverUrl: String,
        val episodeCount: Int,
        val totalSize: Long,
        val latestTime: Long = 0L
    )

    /**
     * What the activity asks of a tab in selection mode.
     */
    interface DownloadPage {
        fun onSelectableChanged(selectable: Boolean)
        fun selectAll()
        fun deleteSelected()
    }

    /**
     * A list tab that follows the download manager's state while its view exists.
     */
    abstract class DownloadListFragment : Fragment(), DownloadPage {

        var emptyView: View? = null
        var contentView: RecyclerView? = null
        /**
         * Lives from onViewCreated to onDestroyView, and cancelling it stops the collection so no
         * update reaches a destroyed view.
         */
        protected var scope: CoroutineScope? = null
        /**
         * Lazy because requireContext works only once the fragment is attached.
         */
        protected val cacheManager: VideoCacheManager by lazy { VideoCacheManager.getInstance(requireContext()) }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_download_list, container, false)
            emptyView = view.findViewById(R.id.empty_view)
            contentView = view.findViewById(R.id.recycler_view)
            contentView?.layoutManager = LinearLayoutManager(requireContext())
            return view
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The Main dispatcher lets the collected values update views directly.
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            scope?.launch { collectDownloads() }
        }

        abstract suspend fun collectDownloads()

        override fun onDestroyView() {
            // Cancelled before the views are cleared, so the collector never sees them null
            // partway through.
            scope?.cancel()
            scope = null
            emptyView = null
            contentView = null
            super.onDestroyView()
        }
    }

    /**
     * Downloads not finished yet. The action button pauses a running download and resumes any
     * other.
     */
    class DownloadingFragment : DownloadListFragment() {

        /**
         * The list as last shown, which selectAll reads.
         */
        var downloadingList: List<VideoCacheManager.DownloadInfo> = emptyList()
        val adapter = DownloadingAdapter(this)
        /**
         * Urls of the checked rows.
         */
        val selected: MutableSet<String> = HashSet()
        var selectable = false

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The adapter is set before super starts collecting, so the first value finds it in
            // place. contentView was set in onCreateView, which runs before this.
            contentView?.adapter = adapter
            super.onViewCreated(view, savedInstanceState)
        }

        override suspend fun collectDownloads() {
            cacheManager.downloads.collect(DownloadingFragmentDownloadsCollector(this))
        }

        fun onAction(download: VideoCacheManager.DownloadInfo) {
            // Only DOWNLOADING pauses. IDLE, PAUSED and FAILED resume, and a queued IDLE download
            // starts if a slot is free, else keeps its single place in the queue.
            if (download.status == VideoCacheManager.DownloadStatus.DOWNLOADING) {
                cacheManager.pauseDownload(download.url)
            } else {
                cacheManager.resumeDownload(download.url)
            }
        }

        override fun onSelectableChanged(selectable: Boolean) {
            this.selectable = selectable
            selected.clear()
            // Every row is redrawn, so checkboxes show or hide and their ticks are cleared.
            adapter.notifyDataSetChanged()
        }

        override fun selectAll() {
            // Adds every url to the checked set rather than toggling.
            downloadingList.forEach { selected.add(it.url) }
            adapter.notifyDataSetChanged()
        }

        override fun deleteSelected() {
            // Each delete changes downloads, and the list follows from the next value.
            selected.forEach { cacheManager.deleteDownload(it) }
            selected.clear()
        }
    }

    /**
     * Finished downloads, one row per vod; a row opens the vod's episodes.
     */
    class CompletedFragment : DownloadListFragment() {

        var seriesList: List<SeriesInfo> = emptyList()
        val adapter = CompletedAdapter(this)
        /**
         * Vod ids, as seriesId, of the checked rows.
         */
        val selected: MutableSet<String> = HashSet()
        var selectable = false

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            contentView?.adapter = adapter
            super.onViewCreated(view, savedInstanceState)
        }

        override suspend fun collectDownloads() {
            cacheManager.downloads.collect(CompletedFragmentDownloadsCollector(this))
        }

        fun onOpen(series: SeriesInfo) {
            SeriesDetailActivity.start(requireContext(), series.seriesId, series.title)
        }

        override fun onSelectableChanged(selectable: Boolean) {
            this.selectable = selectable
            selected.clear()
            adapter.notifyDataSetChanged()
        }

        override fun selectAll() {
            seriesList.forEach { selected.add(it.seriesId) }
            adapter.notifyDataSetChanged()
        }

        /**
         * Deletes every finished episode of the selected vods.
         */
        override fun deleteSelected() {
            // Only COMPLETED episodes of a checked vod are deleted. Unfinished episodes of the
            // same vod stay on the downloading tab.
            cacheManager.downloads.value.values
                .filter { it.seriesId in selected && it.status == VideoCacheManager.DownloadStatus.COMPLETED }
                .forEach { cacheManager.deleteDownload(it.url) }
            selected.clear()
        }
    }

    class DownloadingAdapter(private val fragment: DownloadingFragment) :
        ListAdapter<VideoCacheManager.DownloadInfo, DownloadingAdapter.ViewHolder>(DownloadDiff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val context = holder.itemView.context
            holder.titleView.text = "${item.name} ${item.episode}"
            holder.progressBar.max = 100
            // progress runs from 0 to 1: 0.425 shows as 42 on a bar of 100, since toInt drops the
            // fraction.
            holder.progressBar.progress = (item.progress * 100).toInt()
            // Shows downloaded/total when the total is above 0, else only the downloaded size.
            holder.progressView.text = Formatter.formatFileSize(context, item.downloadedBytes) +
                if (item.totalBytes > 0) "/" + Formatter.formatFileSize(context, item.totalBytes) else ""
            holder.speedView.text = item.statusText
            holder.statusView.text = item.status.name
            Glide.with(context).load(item.seriesCover).into(holder.thumbnailView)
            holder.checkBox.visibility = if (fragment.selectable) View.VISIBLE else View.GONE
            holder.checkBox.isChecked = fragment.selected.contains(item.url)
            // remove returns false when the url was not checked, so one tap toggles it. The set
            // changes without a rebind, as the checkbox already shows its new state.
            holder.checkBox.setOnClickListener {
                if (!fragment.selected.remove(item.url)) fragment.selected.add(item.url)
            }
            // The listener captures this bind's item, so a tap acts on the state the row was last
            // drawn with.
            holder.actionView.setOnClickListener { fragment.onAction(item) }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val actionView: TextView = view.findViewById(R.id.btn_action)
            val checkBox: CheckBox = view.findViewById(R.id.checkbox)
            val thumbnailView: ImageView = view.findViewById(R.id.iv_thumbnail)
            val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
            val progressView: TextView = view.findViewById(R.id.tv_progress)
            val speedView: TextView = view.findViewById(R.id.tv_speed)
            val statusView: TextView = view.findViewById(R.id.tv_status)
            val titleView: TextView = view.findViewById(R.id.tv_title)
        }
    }

    class CompletedAdapter(private val fragment: CompletedFragment) :
        ListAdapter<SeriesInfo, CompletedAdapter.ViewHolder>(SeriesDiff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_series_compact, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val context = holder.itemView.context
            holder.titleView.text = item.title
            holder.episodeCountView.text = item.episodeCount.toString()
            holder.totalSizeView.text = Formatter.formatFileSize(context, item.totalSize)
            Glide.with(context).load(item.coverUrl).into(holder.thumbnailView)
            holder.checkBox.visibility = if (fragment.selectable) View.VISIBLE else View.GONE
            holder.checkBox.isChecked = fragment.selected.contains(item.seriesId)
            holder.checkBox.setOnClickListener {
                if (!fragment.selected.remove(item.seriesId)) fragment.selected.add(item.seriesId)
            }
            // In selection mode a row tap does nothing, and only the checkbox toggles.
            holder.itemView.setOnClickListener {
                if (!fragment.selectable) fragment.onOpen(item)
            }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val checkBox: CheckBox = view.findViewById(R.id.checkbox)
            val thumbnailView: ImageView = view.findViewById(R.id.iv_thumbnail)
            val episodeCountView: TextView = view.findViewById(R.id.tv_episode_count)
            val titleView: TextView = view.findViewById(R.id.tv_title)
            val totalSizeView: TextView = view.findViewById(R.id.tv_total_size)
        }
    }

    object DownloadDiff : DiffUtil.ItemCallback<VideoCacheManager.DownloadInfo>() {
        /**
         * Rows are matched by url and redrawn on any field change, so every progress or speed
         * update rebinds the row.
         */
        override fun areItemsTheSame(oldItem: VideoCacheManager.DownloadInfo, newItem: VideoCacheManager.DownloadInfo) =
            oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: VideoCacheManager.DownloadInfo, newItem: VideoCacheManager.DownloadInfo) =
            oldItem == newItem
    }

    object SeriesDiff : DiffUtil.ItemCallback<SeriesInfo>() {
        /**
         * Rows are matched by vod id, and any change of count, size or time rebinds the row.
         */
        override fun areItemsTheSame(oldItem: SeriesInfo, newItem: SeriesInfo) = oldItem.seriesId == newItem.seriesId
        override fun areContentsTheSame(oldItem: SeriesInfo, newItem: SeriesInfo) = oldItem == newItem
    }
}
