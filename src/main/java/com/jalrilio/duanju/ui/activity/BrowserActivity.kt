/*
 * Callers go through start, which refuses an empty url and puts it in the intent. initView builds
 * a WebView and a horizontal progress bar inside a FrameLayout, and initData loads the url. The
 * view client shows the bar when a page starts loading and hides it when the page finishes. The
 * chrome client feeds the bar the load progress and passes page titles on. onDestroy detaches and
 * destroys the WebView before the base class runs.
 */
package com.jalrilio.duanju.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.jalrilio.duanju.app.AppActivity

/**
 *    desc   : 浏览器界面
 *
 * Shows one web page with a thin progress bar over it. The page's title becomes the screen title,
 * and back goes back through the page history before it leaves the screen.
 */
class BrowserActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_URL: String = "url"

        fun start(context: Context, url: String?) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            // An activity context starts the screen in its own task. Any other context, such as
            // the application, needs NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var browserView: WebView? = null
    private var progressBar: ProgressBar? = null

    /**
     * The screen builds its views itself, so it has no layout resource.
     */
    override fun getLayoutId(): Int = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val root = FrameLayout(this)
        browserView = WebView(this).apply {
            // JavaScript and DOM storage are turned on, so pages that rely on scripts or
            // localStorage work.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = BrowserViewClient()
            webChromeClient = BrowserChromeClient()
        }
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            // The range 0 to 100 matches the percentage that WebChromeClient reports in
            // onProgressChanged.
            max = 100
        }
        root.addView(browserView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The bar is added after the WebView, so the FrameLayout draws it over the top edge of the
        // page.
        root.addView(progressBar, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun initData() {
        val url = getString(INTENT_KEY_IN_URL)
        if (!TextUtils.isEmpty(url)) {
            // url!! is only reached after the emptiness check, so it is never null here.
            browserView?.loadUrl(url!!)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the page history first. Only when the WebView cannot go back does the key
        // reach the default handling, which leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && browserView?.canGoBack() == true) {
            browserView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        browserView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        browserView = null
        super.onDestroy()
    }

    private inner class BrowserViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            progressBar?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            progressBar?.visibility = View.GONE
        }
    }

    private inner class BrowserChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String?) {
            // A page without a title leaves the current screen title as it is.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title)
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar?.progress = newProgress
        }
    }
}
