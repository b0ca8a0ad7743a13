/*
 * Joins SelectionView, its interactor and its component as a ViewRouter, adding no behavior of its
 * own.
 */
package com.fenletor.goqueue.ribs.client.selection

import com.uber.rib.core.ViewRouter

class SelectionRouter(
    view: SelectionView,
    interactor: SelectionInteractor,
    component: SelectionBuilder.Component
) : ViewRouter<
        SelectionView,
        SelectionInteractor>(view, interactor, component)
