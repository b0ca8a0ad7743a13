/*
 * Joins the announcement view, interactor and Dagger component into a RIBs view router without
 * adding behavior.
 */
package com.fenletor.goqueue.ribs.client.announcement

import com.uber.rib.core.ViewRouter

class AnnouncementRouter(view: AnnouncementView, interactor: AnnouncementInteractor, component: AnnouncementBuilder.Component):
    ViewRouter<AnnouncementView, AnnouncementInteractor>(view, interactor, component)
