package com.jalrilio.duanju.http.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * The app's request manager: every Glide.with(…) of this app answers one (GlideConfig's factory
 * makes them), so it can be taken as GlideRequests.
 */
class GlideRequests(
    glide: Glide,
    lifecycle: Lifecycle,
    treeNode: RequestManagerTreeNode,
    context: Context
) : RequestManager(glide, lifecycle, treeNode, context)
