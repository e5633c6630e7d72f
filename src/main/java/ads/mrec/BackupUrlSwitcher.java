/*
 * Records the result of a click-URL check in a shared map keyed by the click URL, sets the
 * loader's real click address from that result, and then passes control back to the loader.
 */
package ads.mrec;

import com.yk.e.object.MainParams;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;

/**
 * 点击地址检查结果的回调，记录结果并决定实际使用的点击地址。
 */
public final class BackupUrlSwitcher implements AdHelper.AdAreaListener {

    public final AdLoader2 loader;

    public BackupUrlSwitcher(AdLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final void useBackupUrl(boolean useBackupUrl) {
        Constant.clickUrlHashMap.put(this.loader.params.clickUrl, useBackupUrl);
        this.loader.logEvent("checkClickUrl 是否使用备用地址：" + useBackupUrl);

        MainParams curParams = this.loader.params;
        curParams.realClickUlr = useBackupUrl ? curParams.webUrl : curParams.clickUrl;
        curParams.isUserWebUrl = useBackupUrl;
        // This is called last, so the loader sees the address that was just chosen.
        this.loader.onClickUrlChecked();
    }
}
