/*
 * Handles Mintegral native-advanced ad events for MintegralNativeAdapter. On load success it
 * inflates a wrapper layout, puts the handler's ad view group into the content area, shows a close
 * icon bound to the adapter's close listener, sizes the view and delivers it. Failures go to
 * notifyFailure, and impressions and clicks go to the callback. Full-screen, close and leave-app
 * events are ignored.
 */
package ads.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.e.util.IDUtil;

import ad.cache.AdHelper;

public class MintegralAdListener implements NativeAdvancedAdListener {
    public final MintegralNativeAdapter adapter;

    public MintegralAdListener(MintegralNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadSuccessed(MBridgeIds ids) {
        // Without a handler there is no ad view to place, so the event is dropped without any
        // callback.
        if (adapter.handler != null) {
            // Layout and view IDs are looked up by resource name at run time through IDUtil.
            int layoutID = IDUtil.getLayoutID(adapter.activity, "main_layout_native_mintergral");
            adapter.adView = LayoutInflater.from(adapter.activity).inflate(layoutID, null);
            RelativeLayout rl = adapter.adView.findViewById(
                    IDUtil.getViewID(adapter.activity, "main_min_native_root_rl"));
            LinearLayout llContent = adapter.adView.findViewById(
                    IDUtil.getViewID(adapter.activity, "main_min_native_content_ly"));
            ImageView imClose = adapter.adView.findViewById(
                    IDUtil.getViewID(adapter.activity, "main_min_native_im_close"));

            // A null ad view group counts as a failed load, even though the SDK reported success.
            if (adapter.handler.getAdViewGroup() == null) {
                adapter.notifyFailure("Mintegral adView is null");
                return;
            }
            llContent.addView(adapter.handler.getAdViewGroup());
            imClose.setVisibility(View.VISIBLE);
            imClose.setOnClickListener(adapter.closeListener);

            // The root RelativeLayout's LinearLayout params are reused, resized to the width and
            // height that resizeExpress set, as the inflated view's own params.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl.getLayoutParams();

            params.width = adapter.width;
            params.height = adapter.height;
            adapter.adView.setLayoutParams(params);
            adapter.callback.onAdLoaded(adapter.adView);
        }
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String message) {
        adapter.notifyFailure(message);
    }

    @Override
    public void onLogImpression(MBridgeIds ids) {
        adapter.callback.onAdShow(AdHelper.buildAdInfo(null, adapter.adConfig));// 展示
    }

    @Override
    public void onClick(MBridgeIds ids) {
        adapter.callback.onAdClick();// 点击
        // With closeOnClick set, a click is followed by release and a close event.
        if (adapter.closeOnClick) {
            adapter.release();
            adapter.callback.onAdClose();
        }
    }

    @Override
    public void closeFullScreen(MBridgeIds ids) {

    }

    @Override
    public void onClose(MBridgeIds ids) {
    }

    @Override
    public void showFullScreen(MBridgeIds ids) {

    }

    @Override
    public void onLeaveApp(MBridgeIds ids) {

    }
}
