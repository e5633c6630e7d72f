// Stand-in for an internal class of the Bigo Ads SDK: the base web view client.
package sg.bigo.ads.core.web;

public class WebViewClientBase extends android.webkit.WebViewClient {
    public void onRenderProcessGone(android.webkit.RenderProcessGoneDetail detail) { }
}
