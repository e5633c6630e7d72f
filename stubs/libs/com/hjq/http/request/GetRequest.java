// Stand-in for EasyHttp's com.hjq.http.request.GetRequest (not served): a request whose parameters go in the query.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected String getRequestMethod() {
        return "GET";
    }
}
