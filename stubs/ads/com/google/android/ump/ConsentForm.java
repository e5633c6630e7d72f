package com.google.android.ump;

// Stand-in for Google UMP (consent): the consent form's dismissal listener.
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
