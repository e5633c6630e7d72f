// Stand-in for EasyHttp's com.hjq.http.config.IRequestApi (not served): a request's path; its fields are its parameters.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
