/*
 * Router for the filter-selector rib. It holds its view, interactor and component, and attaches no
 * child ribs.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector

import com.uber.rib.core.ViewRouter

class FiltersSelectorRouter(
    view: FiltersSelectorView, interactor: FiltersSelectorInteractor, component: FiltersSelectorBuilder.Component
) : ViewRouter<FiltersSelectorView, FiltersSelectorInteractor>(
    view,
    interactor,
    component
)
