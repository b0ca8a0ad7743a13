/*
 * Carries the client style, title and choices for the selection screen. create builds one from the
 * same three arguments.
 */
package com.fenletor.goqueue.ribs.client.selection.util

import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle

data class SelectionViewModel(
  val clientStyle: ClientStyle,
  val title: Label,
  val choices: Array<Choice>
) {
  companion object {
    fun create(
      clientStyle: ClientStyle,
      title: Label,
      choices: Array<Choice>
    ) = SelectionViewModel(clientStyle, title, choices)
  }
}
