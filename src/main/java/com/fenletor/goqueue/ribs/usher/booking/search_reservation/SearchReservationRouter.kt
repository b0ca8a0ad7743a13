/*
 * Attaches the search view and interactor to a ViewRouter that adds no child routing of its own.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation

import com.uber.rib.core.ViewRouter

class SearchReservationRouter(view: SearchReservationView, interactor: SearchReservationInteractor, component: SearchReservationBuilder.Component)
  : ViewRouter<SearchReservationView, SearchReservationInteractor>(view, interactor, component)
