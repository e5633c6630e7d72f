package com.google.android.ump;

// Stand-in for Google UMP (consent): the consent request's parameters.
public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
