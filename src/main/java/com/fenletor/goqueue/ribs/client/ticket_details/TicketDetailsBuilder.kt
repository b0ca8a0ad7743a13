/*
 * Builds the ticket-detail screen by inflating its view, creating a bare interactor and handing
 * both to a Dagger component along with the parent's style, labels and background-color relay. The
 * caller must pass the ticket and its information array to build, where they are bound as
 * instances alongside the view and interactor. The component then yields the router, which Module
 * constructs from the component, view and interactor. Because the view is bound as the presenter,
 * the interactor's updateView calls land directly on this view.
 */
package com.fenletor.goqueue.ribs.client.ticket_details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.ticket_details.util.Information
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class TicketDetailsBuilder(dependency: ParentComponent) :
    ViewBuilder<TicketDetailsView, TicketDetailsRouter, TicketDetailsBuilder.ParentComponent>(dependency) {

    interface ParentComponent {
        fun ticketDetailStyle(): ClientStyle.TicketDetailStyle
        fun labels(): Map<String, Label>
        @Named("backgroundColor")
        fun backgroundColor(): Relay<Int>
    }

    /**
     * The view is created first because it is bound into the component and also serves as the
     * presenter; the interactor starts with all fields unset and relies on this component to fill
     * them.
     */
    fun build(parentViewGroup: ViewGroup, ticket: Ticket, information: Array<Information>): TicketDetailsRouter {
        val view = createView(parentViewGroup)
        val interactor = TicketDetailsInteractor()
        val component = DaggerTicketDetailsBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .ticket(ticket)
            .information(information)
            .build()
        // The router holds the view, interactor and component, so the returned router is the
        // caller's single handle on the whole screen.
        return component.ticketdetailsRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TicketDetailsView {
        // Passing false keeps the view unattached so the caller decides where it goes; the cast
        // throws ClassCastException if the layout's root is not a TicketDetailsView.
        return inflater.inflate(R.layout.rib_ticket_detail, parentViewGroup, false) as TicketDetailsView
    }

    /**
     * Extending InteractorBaseComponent gives this component the ability to inject the
     * interactor's fields, and BuilderComponent adds the router provision used by build.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<TicketDetailsInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: TicketDetailsView): Builder

            @BindsInstance
            fun interactor(interactor: TicketDetailsInteractor): Builder

            @BindsInstance
            fun ticket(ticket: Ticket): Builder

            @BindsInstance
            fun information(information: Array<Information>): Builder

            /**
             * The parent is wired as a component dependency rather than an instance binding, so
             * its provision methods become available as bindings here.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Retention(RetentionPolicy.CLASS)
    internal annotation class TicketDetailScope

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Retention(RetentionPolicy.CLASS)
    internal annotation class TicketDetailInternal

    @dagger.Module
    internal abstract class Module {

        /**
         * Any request for the presenter is answered with the bound view instance.
         */
        @Binds
        internal abstract fun presenter(view: TicketDetailsView): TicketDetailsInteractor.TicketDetailPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun router(component: Component, view: TicketDetailsView, interactor: TicketDetailsInteractor): TicketDetailsRouter {
                // The component passes itself in, so the router receives the same component
                // instance that created it.
                return TicketDetailsRouter(view, interactor, component)
            }
        }
    }

    interface BuilderComponent {
        fun ticketdetailsRouter(): TicketDetailsRouter
    }
}
