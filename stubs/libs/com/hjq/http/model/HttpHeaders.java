// Stand-in for EasyHttp's com.hjq.http.model.HttpHeaders (not served): the headers of one request.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpHeaders {

    private final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
