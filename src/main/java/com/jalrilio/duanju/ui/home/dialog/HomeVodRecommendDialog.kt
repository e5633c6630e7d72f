/*
 * Shows a bottom-anchored dialog that pages horizontally through a fixed list of recommended
 * series, playing the current page's first episode inside its pager card. onCreate inflates the
 * layout, binds the views, loads the items and their play URLs, wires the pager, and then styles
 * the window. Each page change runs a posted bind that looks up the visible card's view holder,
 * retrying a few times, before asking VideoPlayerManager for a player and attaching it to that
 * card. A single Player.Listener is moved from player to player to hide the cover image once video
 * plays and to loop the video when it ends. Every exit path dismisses the dialog and finishes the
 * host activity; the play button and card clicks also open the detail screen.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.home.adapter.ImagePagerAdapter
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.ui.home.widget.viewpage2.Gallery3DPageTransformer
import com.jalrilio.duanju.widget.AppUtils

/**
 * Holds a host activity to finish on exit, and the shared player and cache managers that own the
 * ExoPlayer instances. It also acts as the click listener for the leave and play buttons.
 */
class HomeVodRecommendDialog(
    private val ownerContext: Context,
    var activity: Activity,
    var playerManager: VideoPlayerManager,
    var cacheManager: VideoCacheManager,
) : AppCompatDialog(ownerContext, R.style.dialog_center),
    View.OnClickListener {

    private var titleView: TextView? = null
    private var viewPager: ViewPager2? = null
    private var leaveButton: TextView? = null
    private var playButton: TextView? = null
    private var labelLayout: LinearLayout? = null
    private var pagerAdapter: ImagePagerAdapter? = null
    /**
     * Index into items that has already been wrapped, not the raw pager item index; the play
     * button reads items with it.
     */
    private var currentPosition: Int = 0
    private var recyclerView: RecyclerView? = null
    private var currentHolder: ImagePagerAdapter.ImageViewHolder? = null
    var anchorView: View? = null

    var currentPlayer: ExoPlayer? = null
    /**
     * The single player that currently has playerListener registered; null when none does.
     */
    private var listenedPlayer: ExoPlayer? = null
    private val items = ArrayList<VodRecommendBean>()
    /**
     * Counts the delayed bind attempts for each item index; an entry is removed on success or when
     * the bind gives up.
     */
    private val retryCounts = LinkedHashMap<Int, Int>()
    /**
     * Set to -1 when no listener is attached.
     */
    private var listenedPosition = -1
    /**
     * Maps each item index to the resolved play URL; it is filled in loadItems and passed to the
     * player manager.
     */
    private val urls = linkedMapOf<Int, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindViews must run before bindData, because loadItems and setupPager work on the
        // viewPager that it looks up.
        val view = View.inflate(ownerContext, R.layout.pop_layout_home_vod_recommend, null)
        bindViews(view)
        setContentView(view)
        bindData()
        setupWindow()
    }

    private fun loadItems() {
        items.add(
            VodRecommendBean(
                82, "https://img.example/series/id_460/cover.jpg", 1, 17790,
                "https://video.example/series/id_460/translated/pt/1.mp4",
                "https://img.example/series/id_460/thumbs/1.jpg", "第1集",
                "Asas de Fogo: O Matador de Dragões é Meu Ex-Amante", 29124, "", "", "", 23860,
                "Traição,Amor cruel,Vingança", 354, "", 1, 1, 1, 1, 1, ""
            )
        )
        items.add(
            VodRecommendBean(
                82, "https://img.example/series/id_68/cover.jpg", 1, 17790,
                "https://video.example/series/id_68/translated/pt/1.mp4",
                "https://img.example/series/id_68/thumbs/1.jpg", "第1集",
                "Quebrando o acordo com o Bad Boy do Hóquei [dublado]", 29124, "", "", "", 23860,
                "Romance,Ceo tirano,Traição,Casamento Forçado", 354, "", 1, 1, 1, 1, 1, ""
            )
        )
        items.add(
            VodRecommendBean(
                82, "https://img.example/series/id_914/cover.jpg", 1, 17790,
                "https://video.example/series/id_914/translated/pt/1.mp4",
                "https://img.example/series/id_914/thumbs/1.jpg", "第1集",
                "Vá Torcer, Bebê! [dublado]", 29124, "", "", "", 23860, "", 354,
                "Amor cruel,Ceo tirano,Vingança,Romance", 1, 1, 1, 1, 1, ""
            )
        )
        items.add(
            VodRecommendBean(
                82, "https://img.example/series/id_102/cover.jpg", 1, 17790,
                "https://video.example/series/id_102/translated/pt/1.mp4",
                "https://img.example/series/id_102/thumbs/1.jpg", "第1集", "O Ajustador [dublado]", 29124,
                "", "", "", 23860, "Crime,Conflitos de Família,Casamento Forçado", 354, "", 1, 1, 1, 1, 1, ""
            )
        )
        items.add(
            VodRecommendBean(
                82, "https://img.example/series/id_852/cover.jpg", 1, 17790,
                "https://video.example/series/id_852/translated/pt/1.mp4",
                "https://img.example/series/id_102/thumbs/1.jpg", "第1集",
                "Tirar as Notas, Acertar as Contas [dublado]", 29124, "", "", "", 23860,
                "Ceo tirano,Vingança,Traição", 354, "", 1, 1, 1, 1, 1, ""
            )
        )
        items.add(
            VodRecommendBean(
                82, "https://img.example/series/id_182/cover.jpg", 1, 17790,
                "https://video.example/series/id_182/translated/pt/1.mp4",
                "https://img.example/series/id_182/thumbs/1.jpg", "第1集", "Um Encontro Predestinado",
                29124, "", "", "", 23860, "Vingança,Romance Doce,Criativo", 354, "", 1, 1, 1, 1, 1, ""
            )
        )
        items.add(
            VodRecommendBean(
                82, "https://img.example/series/id_175/cover.jpg", 1, 17790,
                "https://video.example/series/id_175/translated/pt/1.mp4",
                "https://img.example/series/id_175/thumbs/1.jpg", "第1集",
                "Contrato Doce com o Chefão da Máfia", 29124, "", "", "", 23860,
                "Identidade Oculta,Vingança,Traição", 354, "", 1, 1, 1, 1, 1, ""
            )
        )
        items.add(
            VodRecommendBean(
                70, "https://img.example/series/id_1766/cover.jpg", 1, 21327,
                "https://video.example/series/id_1766/translated/pt/1.mp4",
                "https://img.example/series/id_1766/thumbs/1.jpg", "第1集",
                "Quedar-se de Vontade no Nosso Carma", 28198, "",
                "Ronaldo é um mafioso que promete casar com outra mulher por gratidão, mas um vidente avisa: ele trará má sorte à família. Para enganar o destino, ele se casa rápido com Andréia. Mas ela é tão amorosa que ele se apaixona, mesmo escondendo seu amor. Quando Andréia morre no parto, Ronaldo descobre a verdade: quem salvou sua vida sempre foi ela! Anos depois, eles se reencontram e ele jura não perdê-la outra vez.",
                "Moderno,Família,Urbano", 114205, "Casamento Forçado,Romance,Vingança", 1656, "", 0, 0,
                2, 2, 1, ""
            )
        )
        // The keys are the same 0-based indices as items, so the URL for the page bound at index p
        // is urls[p].
        repeat(items.size) { index ->
            urls[index] = AppUtils.getPlayUrl(items[index].show_collection_play_url)
        }
        viewPager?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page on each side already laid out, so neighbouring cards are present
            // while the gallery transform scales them.
            offscreenPageLimit = 1
            setPageTransformer(Gallery3DPageTransformer())
        }
        // ViewPager2 holds its pages in an internal RecyclerView as child 0; that view is kept so
        // view holders can be found by adapter position later.
        recyclerView = (viewPager?.getChildAt(0) as? RecyclerView)?.apply {
            // Pads each side by 15% of the screen width, for example 162px on a 1080px-wide
            // screen, and turns off clipping so the neighbouring cards stay visible in that
            // padding.
            val edge = (resources.displayMetrics.widthPixels * 0.15).toInt()
            setPadding(edge, 0, edge, 0)
            clipToPadding = false
            clipChildren = false
        }
        pagerAdapter = ImagePagerAdapter(ownerContext, items)
        viewPager?.adapter = pagerAdapter
        // A card tap closes the dialog and finishes the host activity before starting the detail
        // screen for that card's series, using ownerContext.
        pagerAdapter?.listener = object : ImagePagerAdapter.onItemClickListener {
            override fun onItemClick(bean: VodRecommendBean) {
                dismiss()
                activity.finish()
                HomeVodCacheDetailActivity.start(
                    ownerContext, bean.id, true, bean.show_collection_id, 0, true, false
                )
            }

        }
    }

    /**
     * Maps any pager index, including negative ones, into 0 until items.size. With 8 items, -1
     * gives (-1 % 8 + 8) % 8 = 7 and 17 gives (1 + 8) % 8 = 1; an empty list returns 0.
     */
    private fun wrapIndex(value: Int): Int {
        if (items.size == 0) return 0
        return (value % items.size + items.size) % items.size
    }

    /**
     * Must run after setContentView, since window attributes are applied to the dialog window that
     * already exists.
     */
    private fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setClipToOutline(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window!!.attributes
        // Clears every window flag left by the dialog theme before the dialog is sized to full
        // width and its content height.
        params.flags = 0
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        // Back cancels the dialog, but touches outside the content do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Binds the player only once the card's view holder exists, because the PlayerView and cover
     * image live in that holder. While the holder is missing, it retries 200ms later through
     * retryBind while the count is below 3. That gives at most four lookups before it gives up.
     */
    private fun bindHolder(position: Int) {
        // The holder is looked up by the pager's current raw item, while position, already
        // wrapped, chooses the player and URL.
        val holder = recyclerView?.findViewHolderForAdapterPosition(viewPager!!.currentItem) as? ImagePagerAdapter.ImageViewHolder
        currentHolder = holder
        if (holder != null) {
            retryCounts.remove(position)
            // Lets the player manager prepare players around this position from the full URL map
            // before this page's player is fetched.
            playerManager.prepareWindow(position, urls, true)
            bindPlayer(position)
        } else {
            Log.i("tester", "ViewHolder 未找到，位置: $position，尝试延迟绑定")
            if (retryCounts.getOrDefault(position, 0) < 3) {
                recyclerView?.postDelayed({ retryBind(position) }, 200L)
            } else {
                Log.e("tester", "ViewHolder 重试次数超限，位置: $position，放弃绑定")
                retryCounts.remove(position)
            }
        }
    }

    /**
     * Counts the attempt before rescheduling, so that bindHolder's limit check sees it.
     */
    private fun retryBind(position: Int) {
        retryCounts[position] = retryCounts.getOrDefault(position, 0) + 1
        scheduleBind(position)
    }

    /**
     * The callback is registered before the jump to the start item, so that jump is delivered
     * through onPageSelected and binds the first page.
     */
    fun setupPager() {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(index: Int) {
                super.onPageSelected(index)
                val p = wrapIndex(index)
                // Acts only when the wrapped index changes; a new page drops every retry count
                // left from the previous one.
                if (p != currentPosition) {
                    retryCounts.clear()
                    currentPosition = p
                    scheduleBind(p)
                    updateInfo(p)
                    Log.i("tester", "位置：${p}")
                }
            }
        }
        )
        currentPosition = pagerAdapter!!.getStartPosition()
        Log.i("tester", "开始位置：${currentPosition}")
        // Jumps without animation to one past the adapter's start position; the listener wraps
        // that raw index before it uses it.
        viewPager?.setCurrentItem(currentPosition + 1, false)
    }

    /**
     * A single listener instance that attachListener moves between players, so at most one player
     * reports to this dialog at a time.
     */
    private val playerListener = object : Player.Listener {



        // Hides the cover image as soon as frames are actually playing.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                currentHolder?.binding?.ivImage?.visibility = View.GONE
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)

            when (state) {
                Player.STATE_IDLE -> {
                    MLog.debug("tester", "播放状态变化:STATE_IDLE ")
                }

                Player.STATE_BUFFERING -> {
                    MLog.debug("tester", "播放状态变化:STATE_BUFFERING ")
                }

                // Hides the cover when the player is ready, even before play starts.
                Player.STATE_READY -> {
                    MLog.debug("tester", "播放状态变化:STATE_READY ")
                    currentHolder?.binding?.ivImage?.visibility = View.GONE
                }

                Player.STATE_ENDED -> {
                    MLog.debug("tester", "播放状态变化:STATE_ENDED ")
                    // Loop the current video from the start
                    if (currentHolder != null) {
                        // Loops the player of the page now on screen, looked up again by wrapped
                        // index, rather than the player that raised the event.
                        val position = wrapIndex(viewPager?.currentItem!!)
                        val player = playerManager.playerAt(position)
                        player?.seekTo(0)
                        player?.play()
                    }
                }

                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
        }
    }

    /**
     * Detaches the listener from the tracked player and resets both tracking fields even when no
     * player was tracked.
     */
    fun removeListener() {
        listenedPlayer?.let {
            it.removeListener(playerListener)
            MLog.debug("tester", "移除播放器监听器 - position: $listenedPosition")
        }
        listenedPlayer = null
        listenedPosition = -1
    }

    /**
     * Wrapped index of the page currently shown, in the range of items.
     */
    fun currentIndex(): Int {
        return wrapIndex(viewPager!!.currentItem)
    }

    fun itemCount(): Int {
        return items.size
    }

    fun bindData() {
        loadItems()
        setupPager()
    }

    fun bindViews(v: View) {
        viewPager = v.findViewById(R.id.viewPager2)
        titleView = v.findViewById(R.id.tv_title)
        labelLayout = v.findViewById(R.id.ll_label)
        leaveButton = v.findViewById(R.id.btLeave)
        playButton = v.findViewById(R.id.btPlay)

        leaveButton?.setOnClickListener(this)
        playButton?.setOnClickListener(this)
    }

    /**
     * Shows the title and turns the comma-separated theme string into one inflated label view per
     * entry. For example, "Crime,Romance" gives two labels.
     */
    fun updateInfo(position: Int) {
        titleView?.text = items[position].vod_name
        if (StringUtils.isEmpty(items[position].theme)) {
        } else {
            // Old labels are cleared only when a new, non-empty theme replaces them.
            labelLayout?.removeAllViews()
            val str = items[position].theme.split(",")
            for (i in str.indices) {
                val labelView = LayoutInflater.from(ownerContext)
                    .inflate(R.layout.item_home_detail_recommend_theme, null)
                labelView.findViewById<TextView>(R.id.tv_name).text = str[i]
                labelLayout?.addView(labelView)
            }
        }
    }

    /**
     * Moves playerListener to the given player. A null player leaves no listener attached.
     */
    fun attachListener(player: ExoPlayer?, position: Int) {
        removeListener() // 先移除当前监听器
        player?.let { exoPlayer ->
            if (position >= 0 && listenedPosition == -1) { // 仅当当前无监听器时设置
                exoPlayer.addListener(playerListener)
                listenedPlayer = exoPlayer
                listenedPosition = position
                MLog.debug("tester", "设置播放器监听器 - position: $position")
            }
        }
    }

    /**
     * Posting delays the lookup until the RecyclerView has handled its pending layout, so a page
     * selected just now may have its holder by then.
     */
    fun scheduleBind(position: Int) {
        recyclerView?.post { bindHolder(position) }
    }

    /**
     * Reuses the manager's existing player for the position, creating one from urls only when the
     * manager has none, then shows it in the current card.
     */
    fun bindPlayer(position: Int) {
        currentPlayer = playerManager.playerAt(position)
        if (currentPlayer == null) {
            urls[position]?.let {
                currentPlayer = playerManager.obtainPlayer(position, it, true)
            }
        }
        // Setting the player to null first detaches whatever player the PlayerView held before the
        // new one is set.
        currentHolder?.binding?.playerView?.player = null
        currentHolder?.binding?.playerView?.player = currentPlayer
        attachListener(currentPlayer, position)
        val state = currentPlayer?.playbackState
        // The cover stays visible while there is nothing to show: in the idle, buffering and ended
        // states, when the player is ready but paused, and when there is no player at all. In that
        // last case the state is null, and the final branch makes null != STATE_READY true.
        val shouldShow =
            if (state == Player.STATE_IDLE || state == Player.STATE_BUFFERING || state == Player.STATE_ENDED) {
                true
            } else if (state == Player.STATE_READY) {
                checkNotNull(currentPlayer).isPlaying.not()
            } else {
                state != Player.STATE_READY
            }
        currentHolder?.binding?.ivImage?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * After the base handler cancels the dialog, the host activity is also finished, so back
     * leaves the whole screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Log.i("tester", "进入111onBackPressed")
        dismiss()
        activity.finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btLeave -> {
                dismiss()
                activity.finish()
            }
            R.id.btPlay -> {
                dismiss()
                activity.finish()
                // Opens the detail screen for the series on the current wrapped page, after the
                // dialog and host activity are closed.
                HomeVodCacheDetailActivity.start(
                    ownerContext,
                    items[currentPosition].id,
                    true,
                    items[currentPosition].show_collection_id,
                    0,
                    true,
                    false
                )
            }
        }
    }
}
