/*
 * A plain view router joining KeypadView and KeypadInteractor, with no child routing.
 */
package com.fenletor.goqueue.ribs.client.keypad

import com.uber.rib.core.ViewRouter

class KeypadRouter(
    view: KeypadView,
    interactor: KeypadInteractor,
    component: KeypadBuilder.Component
) : ViewRouter<
    KeypadView,
    KeypadInteractor>(view, interactor, component)
