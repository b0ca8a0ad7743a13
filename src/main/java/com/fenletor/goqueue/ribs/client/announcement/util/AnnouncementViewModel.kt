/*
 * Pairs a logo drawable with an announcement as one immutable value.
 */
package com.fenletor.goqueue.ribs.client.announcement.util

import android.graphics.drawable.Drawable

data class AnnouncementViewModel(
    val logo: Drawable,
    val announcement: Announcement
)
