// Stand-in for an internal class of the Bigo Ads SDK: adds and removes child views.
package sg.bigo.ads.common.utils;

public class ViewUtils {
    public static void addView(android.view.View view, android.view.ViewGroup container, android.view.ViewGroup.LayoutParams params, int index) { if (params == null) container.addView(view, index); else container.addView(view, index, params); }
    public static void removeView(android.view.View view) { if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view); }
}
