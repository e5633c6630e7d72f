// Stand-in for Toaster's com.hjq.toast.config.IToastInterceptor (not served): sees each toast first and may stop it.
package com.hjq.toast.config;

public interface IToastInterceptor {

    /** Answers true to stop the toast. */
    boolean intercept(CharSequence text);
}
