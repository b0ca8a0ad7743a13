/*
 * Dagger wiring for the ticket details RIB. build inflates the view, creates the interactor, and
 * assembles a Component from the parent's dependencies, the view, the interactor and an optional
 * ticket, then returns the router that the component provides. The Component also implements the
 * parent interfaces of the category and special-requests selector builders, so the router can hand
 * it to them as their dependency. The Module supplies the router, turns the interactor's inner
 * listener classes into the children's listeners, and binds the view as the presenter.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorBuilder
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorInteractor
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorBuilder
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import java.lang.annotation.RetentionPolicy
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * Builder for the ticketdetails RIB.
 */
class TicketDetailsBuilder(dependency: ParentComponent) :
        ViewBuilder<TicketDetailsView, TicketDetailsRouter, TicketDetailsBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [TicketDetailsRouter].
     */
    fun build(parentViewGroup: ViewGroup, ticket: Ticket?): TicketDetailsRouter {
        // The view and interactor are created here, before the component exists, because the
        // component takes both as bound instances.
        val view = createView(parentViewGroup)
        val interactor = TicketDetailsInteractor()
        // Dagger generates this class from Component; the ticket setter takes a nullable value, so
        // the graph may hand null to anything that injects Ticket.
        val component = DaggerTicketDetailsBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .ticket(ticket)
                .build()
        // This provision method resolves through Module.router, so one router is built per build
        // call.
        return component.ticketdetailsRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TicketDetailsView {
        // attachToRoot is false so the router, not the inflater, decides when the view joins the
        // hierarchy; the cast fails unless the layout's root is a TicketDetailsView.
        return inflater.inflate(R.layout.rib_usher_queue_ticketdetails, parentViewGroup, false) as TicketDetailsView
    }

    /**
     * The intrinsic dependencies required by ticketdetails RIB.
     */
    interface ParentComponent {
        @Named("domainUrl") fun domainUrl(): String
        fun webAPI(): WebAPI
        fun ticketDetailsListener(): TicketDetailsInteractor.Listener

        fun config(): Config

        fun timePeriods(): Array<TimePeriod>
        fun currentTimePeriods(): Observable<Array<TimePeriod>>

        fun queues(): Array<Queue>

        fun categories(): Array<Category>
        @Named("categoryFullNames") fun categoryFullNames(): Map<String, String>
        @Named("categoryRelations") fun categoryRelations(): Map<String, Array<Category>>

        fun specialRequests(): SpecialRequestsConfig
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun router(component: Component, view: TicketDetailsView, interactor: TicketDetailsInteractor): TicketDetailsRouter {
                return TicketDetailsRouter(
                        view,
                        interactor,
                        component,
                        CategorySelectorBuilder(component),
                        SpecialRequestsSelectorBuilder(component))
            }

            @Provides
            @JvmStatic
            internal fun categorySelectorListener(interactor: TicketDetailsInteractor): CategorySelectorInteractor.Listener = interactor.CategorySelectorListener()

            @Provides
            @JvmStatic
            internal fun specialRequestsSelectorListener(interactor: TicketDetailsInteractor): SpecialRequestsSelectorInteractor.Listener = interactor.SpecialRequestsSelectorListener()
        }

        @Binds
        internal abstract fun presenter(view: TicketDetailsView): TicketDetailsInteractor.TicketDetailsPresenter
    }

    /**
     * The piece of the RIB graph that represents this RIB.
     */
    @dagger.Component(
            dependencies = [ParentComponent::class],
            modules = [
                Module::class
            ]
    )
    /**
     * Every binding that the child builders' ParentComponent interfaces ask for must be satisfied
     * here, by the Module, the bound instances or the parent component.
     */
    interface Component :
            InteractorBaseComponent<TicketDetailsInteractor>,
            BuilderComponent,
            CategorySelectorBuilder.ParentComponent,
            SpecialRequestsSelectorBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun interactor(interactor: TicketDetailsInteractor): Builder

            @BindsInstance
            fun view(view: TicketDetailsView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun ticket(ticket: Ticket?): Builder
        }
    }

    /**
     * This RIB's master interface that gives its parents access to this RIB's exposed objects.
     */
    interface BuilderComponent {

        fun ticketdetailsRouter(): TicketDetailsRouter
    }

    /**
     * The ticketdetails scope
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    @java.lang.annotation.Retention(RetentionPolicy.CLASS)
    internal annotation class TicketDetailsScope

    /**
     * The ticketdetails internal qualifier
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    @java.lang.annotation.Retention(RetentionPolicy.CLASS)
    internal annotation class TicketDetailsInternal
}
