/*
 * Builds the selection screen's view on demand. It passes title and choices to SelectionBuilder
 * and keeps the resulting router.
 */
package com.fenletor.goqueue.ribs.client.selection.util

import android.view.View
import android.view.ViewGroup
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.ribs.ViewProviderExtended
import com.fenletor.goqueue.ribs.client.selection.SelectionBuilder

class SelectionScreen(private val builder: SelectionBuilder) : ViewProviderExtended() {

  lateinit var title: Label
  lateinit var choices: Array<Choice>

  /**
   * title and choices are lateinit, so both must be set before this is called.
   */
  override fun buildView(parentView: ViewGroup): View {
    val router = builder.build(parentView, title, choices)
    this.router = router

    return router.view
  }

}
