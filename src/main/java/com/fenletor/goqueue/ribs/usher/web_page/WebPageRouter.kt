/*
 * Ties the web page view and interactor to the builder's component as a view router.
 */
package com.fenletor.goqueue.ribs.usher.web_page

import com.uber.rib.core.ViewRouter

class WebPageRouter(
    view: WebPageView,
    interactor: WebPageInteractor,
    component: WebPageBuilder.Component
) : ViewRouter<WebPageView, WebPageInteractor>(view, interactor, component)
