package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

// Stand-in for Google UMP (consent): the entry point. No form is required, so none is shown.
public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, which the real call shows if required.
        listener.onConsentFormDismissed(null);
    }
}
