/*
 * Handles the result of a redirect-following request for the owner r. A failure is reported
 * through r's static a. A success records the redirect chain in owner.f as INTERNAL_REDIRECT
 * entries, then either reports an invalid response or passes response.b on. Nothing happens once
 * owner.e is set, or when both the exception and the response are null.
 */
package com.fyber.inneractive.sdk.click;

import android.text.TextUtils;

import androidx.constraintlayout.core.widgets.analyzer.adventure_2;

import com.fyber.inneractive.sdk.network.f0;

import java.util.ArrayList;

public final class m implements f0 {
    public final r c;
    public final String a;
    public final String b;

    public m(r owner, String requestUrl, String referrer) {
        this.c = owner;
        this.a = requestUrl;
        this.b = referrer;
    }

    @Override
    public final void a(Object obj, Exception exc, boolean z) {
        c_2 response = (c_2) obj;
        if (!this.c.e) {
            if (exc != null) {
                r.a(this.c, null, this.a, this.b, exc);
            } else if (response != null) {
                String url = this.a;
                // With two or more entries, the URL used below becomes the value
                // adventure_2.adventure returns for the list and 1. Otherwise the request URL
                // stays.
                if (response.a.size() > 1) {
                    url = (String) adventure_2.adventure(response.a, 1);
                }
                b_2 lookup = this.c.a(url);
                // && binds tighter than ||, so this branch runs when the looked-up entry exists
                // and is not FAILED, or when response.b is empty whatever the lookup gave.
                if (lookup != null && lookup.a != q.FAILED || TextUtils.isEmpty(response.b)) {
                    r owner = this.c;
                    for (String redirect : (ArrayList<String>) response.a) {
                        if (!TextUtils.equals(redirect, url)) {
                            owner.f.add(new j(redirect, false, q.INTERNAL_REDIRECT, null));
                        }
                    }
                    // Keeps owner.f non-empty: a chain whose only entry equals url adds nothing
                    // above, so url itself is recorded.
                    if (this.c.f.size() == 0) {
                        this.c.f.add(new j(url, false, q.INTERNAL_REDIRECT, null));
                    }
                    this.c.a(r.a(url, "followRedirects", "Invalid response"));
                    return;
                }
                r owner = this.c;
                for (String redirect : (ArrayList<String>) response.a) {
                    if (!TextUtils.equals(redirect, url)) {
                        owner.f.add(new j(redirect, true, q.INTERNAL_REDIRECT, null));
                    }
                }
                r.a(this.c, response.b, url, this.b, null);
            }
        }
    }
}
