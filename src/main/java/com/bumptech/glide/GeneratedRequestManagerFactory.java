/*
 * One shared instance, INSTANCE, answers every request manager build by wrapping the given glide,
 * lifecycle, tree node and context in a GlideRequests. Glide reaches it through
 * GeneratedAppGlideModuleImpl.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.jalrilio.duanju.http.glide.GlideRequests;

/**
 * What Glide's annotation processor writes beside GeneratedAppGlideModuleImpl: makes the app's
 * request managers as GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    static final GeneratedRequestManagerFactory INSTANCE = new GeneratedRequestManagerFactory();

    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Builds a new GlideRequests on each call; the factory itself keeps no state.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
