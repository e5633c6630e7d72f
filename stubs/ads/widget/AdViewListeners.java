package widget;

import android.view.View;

// Stand-in for the ad mediation core: the ad views' listeners (the close button's click listener).
public final class AdViewListeners {
    public interface CloseClickListener extends View.OnClickListener {
    }
}
