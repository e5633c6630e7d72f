// Stand-in for EasyHttp's com.hjq.http.model.HttpParams (not served): the parameters of one request.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpParams {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key == null || value == null) {
            return;
        }
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
