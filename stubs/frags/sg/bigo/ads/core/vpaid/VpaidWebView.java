// Stand-in for an internal class of the Bigo Ads SDK: the web view that hosts a VPAID creative; it loads nothing and runs no script.
package sg.bigo.ads.core.vpaid;

public class VpaidWebView extends android.webkit.WebView {
    private Object vpaidEventListener;
    private RenderGoneListener renderGoneListener;
    public VpaidWebView(android.content.Context context, String adUrl, int width, int height, sg.bigo.ads.core.player.AdParams adData, String extra, int timeout, sg.bigo.ads.api.core.VpaidOptions options) { super(context); }
    public void setOnRenderProcessGoneListener(RenderGoneListener listener) { this.renderGoneListener = listener; }
    public void setVPAIDEvenListener(Object listener) { this.vpaidEventListener = listener; }
    public Object getVPAIDEvenListener() { return vpaidEventListener; }
    public void executeScript(String script) { }
    public interface RenderGoneListener {
        void onRenderGone();
    }
}
