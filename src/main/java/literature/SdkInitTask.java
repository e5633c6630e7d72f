/*
 * Runnable that calls InMobiSdk.b when run; the int constructor ignores its argument.
 */
package literature;

import com.inmobi.sdk.InMobiSdk;

public final class SdkInitTask implements Runnable {
    public SdkInitTask() {}

    @Override
    public final void run() {
        InMobiSdk.b();
    }

    public SdkInitTask(int i) {}
}
