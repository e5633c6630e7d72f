// Stand-in for EasyHttp's com.hjq.http.config.IRequestServer (not served): the host requests go to.
package com.hjq.http.config;

public interface IRequestServer {
    String getHost();

    /** The host a retry goes to after a failed attempt. */
    String getAnotherHost();
}
