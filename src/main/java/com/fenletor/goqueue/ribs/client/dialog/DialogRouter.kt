/*
 * Router tying DialogView and DialogInteractor to the dialog component; it adds no routing.
 */
package com.fenletor.goqueue.ribs.client.dialog

import com.uber.rib.core.ViewRouter

class DialogRouter(view: DialogView, interactor: DialogInteractor, component: DialogBuilder.Component) : ViewRouter<DialogView, DialogInteractor>(view, interactor, component)
