/*
 * Glide module for the app; manifest parsing is off, so only this module configures Glide.
 */
package com.jalrilio.duanju.http.glide

import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: its request managers are GlideRequests (see GlideApp). No manifest
 * modules are read.
 */
class GlideConfig : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean = false
}
