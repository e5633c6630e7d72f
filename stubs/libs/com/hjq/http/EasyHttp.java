// Stand-in for EasyHttp's com.hjq.http.EasyHttp (not served): starts GET and POST requests and cancels them by tag.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {}

    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }

    /** Cancels every running request started with this tag. */
    public static void cancelByTag(Object tag) {
        HttpRequest.cancelByTag(tag);
    }
}
