/*
 * Builds the ticket printing flow through Dagger. build creates a new interactor and passes it,
 * the parent's dependencies and the host view into a generated component, which returns the
 * router. The module gives the router an empty presenter and two child builders, both parented by
 * this same component. It also binds one inner DialogListener of the interactor as the listener
 * for both children, so clicks in either child reach the same interactor. ParentComponent lists
 * what the host must supply, including the named token and callback streams that the interactor
 * subscribes to.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.dialog.DialogBuilder
import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.TicketPrintedBuilder
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.TicketPrintedInteractor
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class TicketPrintingFlowBuilder(
    dependency: ParentComponent
): Builder<TicketPrintingFlowRouter, TicketPrintingFlowBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a fresh interactor. Because it is bound as an instance, the router, the
     * injected fields and the DialogListener all share that one interactor.
     */
    fun build(parentView: ConstraintLayout): TicketPrintingFlowRouter {
        val interactor = TicketPrintingFlowInteractor()
        return DaggerTicketPrintingFlowBuilder_Component
            .builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .parentView(parentView)
            .build()
            .ticketprintingflowRouter()
    }

    //----------------------------------------------------------------------------------------------
    interface ParentComponent {
        /**
         * JvmSuppressWildcards keeps the map's value type as plain Label, so it matches the
         * interactor's injected Map<String, Label> field.
         */
        fun labels(): Map<String, @JvmSuppressWildcards Label>
        @Named("logo") fun logo(): Drawable?
        fun queueConfig(): QueueConfig
        fun dialogStyle(): ClientStyle.DialogStyle
        fun callAssistStyle(): ClientStyle.CallAssistStyle
        fun systemStatus(): Observable<SystemStatus>
        fun ticketPrintingFlowListener(): TicketPrintingFlowInteractor.Listener

        @Named("awaitingPrintingCallbackToken")
        fun awaitingPrintingCallbackToken(): Observable<String>

        /**
         * Same rule as above: this qualifier must match the interactor's ticketPrintingCallback
         * field.
         */
        @Named("ticketPrintingCallback")
        fun ticketPrintingCallback(): Observable<TicketPrintingCallback>
    }

    @dagger.Module
    abstract class Module {

        //--------------------------------------------
        @Binds
        internal abstract fun ticketPrintedListener(dialogListener: TicketPrintingFlowInteractor.DialogListener): TicketPrintedInteractor.Listener

        /**
         * Both bindings take the same DialogListener type, so a click in the printed view or in
         * the failure dialog runs the same dismiss path.
         */
        @Binds
        internal abstract fun ticketPrintingFailedListener(dialogListener: TicketPrintingFlowInteractor.DialogListener): DialogInteractor.Listener

        //--------------------------------------------
        @dagger.Module
        companion object {

            @Provides @JvmStatic internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @Provides @JvmStatic
            internal fun router(
                component: Component,
                interactor: TicketPrintingFlowInteractor,
                parentView: ConstraintLayout
            ): TicketPrintingFlowRouter {
                // Passing component works because Component extends both child ParentComponent
                // interfaces.
                return TicketPrintingFlowRouter(
                    interactor,
                    component,
                    parentView,
                    TicketPrintedBuilder(component),
                    DialogBuilder(component)
                )
            }

            @Provides @JvmStatic
            internal fun dialogListener(
                interactor: TicketPrintingFlowInteractor
            ): TicketPrintingFlowInteractor.DialogListener {
                // DialogListener is an inner class, so it needs this interactor instance. The
                // provider is unscoped, so every request creates a new listener, and all of them
                // refer to the same interactor.
                return interactor.DialogListener()
            }

        }
    }

    //----------------------------------------------------------------------------------------------
    interface BuilderComponent {
        fun ticketprintingflowRouter(): TicketPrintingFlowRouter
    }

    //----------------------------------------------------------------------------------------------
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component: InteractorBaseComponent<TicketPrintingFlowInteractor>,
        BuilderComponent,
        TicketPrintedBuilder.ParentComponent,
        DialogBuilder.ParentComponent {

        /**
         * Call all three setters before build(). parentComponent is a component dependency, while
         * the interactor and view are bound as instances.
         */
        @dagger.Component.Builder interface Builder {
            fun build(): Component
            @BindsInstance fun interactor(interactor: TicketPrintingFlowInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance fun parentView(parentView: ConstraintLayout): Builder
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TicketPrintingFlowScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TicketPrintingFlowInternal
}
