/*
 * A plain view router binding the selector view, its interactor and the Dagger component, with no
 * routing of its own.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector

import com.uber.rib.core.ViewRouter

class CategorySelectorRouter(view: CategorySelectorView,
                             interactor: CategorySelectorInteractor,
                             component: CategorySelectorBuilder.Component)
    : ViewRouter<CategorySelectorView, CategorySelectorInteractor>(view, interactor,
                                                                                                      component)
