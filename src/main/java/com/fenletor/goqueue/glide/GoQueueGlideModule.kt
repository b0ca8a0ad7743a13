/*
 * Configures Glide app-wide through an annotated AppGlideModule: requests default to ARGB_8888
 * decoding at the source's original size with fitCenter, logging is at INFO, and images go to an
 * internal-cache disk cache.
 */
package com.fenletor.goqueue.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

@com.bumptech.glide.annotation.GlideModule
class GoQueueGlideModule: AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888)
        requestOptions.override(Target.SIZE_ORIGINAL)
        requestOptions.fitCenter()
        builder.setDefaultRequestOptions(requestOptions)
        // Long.MAX_VALUE leaves no practical size cap, so the folder grows until it is cleared;
        // GlideDiskCacheUtil measures it.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, Long.MAX_VALUE))
        builder.setLogLevel(Log.INFO)
    }
}
