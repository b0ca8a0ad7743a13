/*
 * Assembles a ticket-printed RIB for a given message. build inflates the view without attaching it
 * and creates a fresh interactor. It feeds the parent dependencies, the view, the interactor and
 * the message into the generated Dagger component. The component's module exposes the view as the
 * presenter and builds the router from the component, view and interactor. The parent must supply
 * a listener, a dialog style and a logo drawable qualified as "logo", and the caller attaches the
 * returned router and adds its view.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle
import dagger.BindsInstance
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class TicketPrintedBuilder(dependency: ParentComponent) :
    ViewBuilder<TicketPrintedView, TicketPrintedRouter, TicketPrintedBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, message: Label): TicketPrintedRouter {
        val view = createView(parentViewGroup)
        val interactor = TicketPrintedInteractor()
        val component =
            DaggerTicketPrintedBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .message(message)
                .build()
        return component.ticketprintedRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TicketPrintedView {
        // attachToRoot is false, so the caller decides when the view joins the hierarchy; the
        // layout's root must be a TicketPrintedView or the cast throws.
        return inflater.inflate(R.layout.rib_ticket_printed, parentViewGroup, false) as TicketPrintedView
    }

    interface ParentComponent {
        fun ticketPrintedListener(): TicketPrintedInteractor.Listener
        fun dialogStyle(): ClientStyle.DialogStyle
        @Named("logo")
        fun logo(): Drawable
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the presenter that the interactor talks to.
         */
        @dagger.Binds
        internal abstract fun presenter(view: TicketPrintedView): TicketPrintedInteractor.TicketPrintedPresenter

        @dagger.Module
        companion object {
            @dagger.Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: TicketPrintedView,
                interactor: TicketPrintedInteractor
            ): TicketPrintedRouter {
                return TicketPrintedRouter(
                    view,
                    interactor,
                    component
                )
            }
        }
    }

    @dagger.Component(
        dependencies = [
            TicketPrintedBuilder.ParentComponent::class
        ],
        modules = [
            Module::class
        ]
    )
    interface Component : InteractorBaseComponent<TicketPrintedInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: TicketPrintedInteractor): Builder
            /**
             * Unlike the other setters, this supplies a component dependency rather than binding
             * an instance, so its provision methods become available for injection.
             */
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: TicketPrintedView): Builder
            @BindsInstance
            fun message(message: Label): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun ticketprintedRouter(): TicketPrintedRouter
    }

    @Retention(value = AnnotationRetention.BINARY)
    @Qualifier
    annotation class TicketPrintedInternal

    @Retention(value = AnnotationRetention.BINARY)
    @Scope
    annotation class TicketPrintedScope
}
