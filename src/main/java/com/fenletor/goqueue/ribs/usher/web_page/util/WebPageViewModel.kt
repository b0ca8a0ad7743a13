/*
 * Carries the size and URL that the interactor passes to the presenter.
 */
package com.fenletor.goqueue.ribs.usher.web_page.util

data class WebPageViewModel(
    val width: Int,
    val height: Int,
    val url: String
)
