/*
 * Keeps one VPAID web view inside a host container and builds a new one from the same stored ad
 * settings whenever the current one's render process is gone. Both the constructor and the
 * replacement path build views through createWebView, so every view, including each replacement,
 * carries the same render-gone listener. The webView field always points at the live view, so
 * callers that keep their own reference must re-read the field after
 * RenderListener.onWebViewReplaced fires.
 */
package sg.bigo.ads.core.vpaid;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.api.core.VpaidOptions;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.core.player.AdParams;
import sg.bigo.ads.core.player.AdPlayer2;

public final class VpaidContainer implements AdPlayer2 {

    private final Context context;
    final ViewGroup container;
    @NonNull
    public VpaidWebView webView;

    private final String adUrl;
    private final int width;
    private final int height;
    private final AdParams adData;
    private final String extra;
    private final int timeout;
    private VpaidOptions options;

    // Replaces the web view with a fresh one when its render process is gone
    private final VpaidWebView.RenderGoneListener renderGoneListener = new VpaidWebView.RenderGoneListener() {
        @Override
        public void onRenderGone() {
            // Order matters here: the event listener and layout params are read from the field,
            // which still holds the old view until it is reassigned below, and the new view is
            // added before the old one is removed.
            VpaidWebView webView = createWebView();
            ViewUtils.addView(webView, container, null, -1);
            webView.setVPAIDEvenListener(VpaidContainer.this.webView.getVPAIDEvenListener());
            webView.setLayoutParams(VpaidContainer.this.webView.getLayoutParams());
            ViewUtils.removeView(VpaidContainer.this.webView);
            VpaidContainer.this.webView = webView;

            RenderListener listener = VpaidContainer.this.listener;
            if (listener != null) {
                listener.onWebViewReplaced();
            }
        }
    };

    public RenderListener listener;

    public VpaidContainer(@NonNull Context context, @NonNull ViewGroup container,
                          @NonNull String adUrl, int width, int height,
                          @NonNull AdParams adData, @Nullable String extra, int timeout, VpaidOptions options) {
        this.context = context;
        this.container = container;
        this.adUrl = adUrl;
        this.width = width;
        this.height = height;
        this.adData = adData;
        this.extra = extra;
        this.timeout = timeout;
        this.options = options;
        webView = createWebView();
        // The first view goes in at index 0, while replacements pass -1 to ViewUtils.addView.
        ViewUtils.addView(webView, container, null, 0);
    }

    @Override
    public void pause() {
        // Acts on whichever view the field holds at call time, so after a replacement this pauses
        // the new page's wrapper.
        webView.executeScript("window.vpaidwrapper.pauseAd()");
    }

    public VpaidWebView createWebView() {
        VpaidWebView webView = new VpaidWebView(
                context, adUrl, width, height, adData, extra, timeout, options);
        // Setting the listener here means a replacement view is itself replaced if its own render
        // process later dies.
        webView.setOnRenderProcessGoneListener(renderGoneListener);
        return webView;
    }

    public interface RenderListener {

        void onWebViewReplaced();
    }
}
