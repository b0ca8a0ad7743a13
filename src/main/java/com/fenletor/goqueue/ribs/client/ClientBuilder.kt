/*
 * Builds the client screen's RIB by inflating its view, creating its interactor and assembling a
 * Dagger component that joins them with the parent's dependencies and returns a router. The
 * component also implements the parent interfaces of the pax, time period, category, ticket
 * details, dialog, ticket printing flow and announcement builders. Each of those child builders is
 * therefore built on this same component and takes its dependencies from it. The module pulls
 * config, labels, styles and drawables out of the parent's Components, hands the interactor's
 * inner listener classes to the children, and creates client-scoped relays. Several relays are
 * paired with a hide() observable under the same name, so code given the Relay can emit while code
 * given the Observable can only subscribe.
 */
package com.fenletor.goqueue.ribs.client

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.ScreenStack
import com.fenletor.goqueue.ribs.client.announcement.AnnouncementBuilder
import com.fenletor.goqueue.ribs.client.category.CategoryBuilder
import com.fenletor.goqueue.ribs.client.category.CategoryInteractor
import com.fenletor.goqueue.ribs.client.dialog.DialogBuilder
import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor
import com.fenletor.goqueue.ribs.client.pax.PaxBuilder
import com.fenletor.goqueue.ribs.client.pax.PaxInteractor
import com.fenletor.goqueue.ribs.client.pax.util.PaxScreen
import com.fenletor.goqueue.ribs.client.ticket_details.TicketDetailsBuilder
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowBuilder
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowInteractor
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback
import com.fenletor.goqueue.ribs.client.time_period.TimePeriodBuilder
import com.fenletor.goqueue.ribs.client.time_period.TimePeriodInteractor

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * Takes the parent's ParentComponent, which the generated component reads as its component
 * dependency.
 */
class ClientBuilder(dependency: ParentComponent):
    ViewBuilder<ClientView, ClientRouter, ClientBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor and component, so every built client has its own
     * set of client-scoped relays and nothing is shared between two builds.
     */
    fun build(parentViewGroup: ViewGroup): ClientRouter {
        val view: ClientView = createView(parentViewGroup)
        val interactor = ClientInteractor()
        val component = DaggerClientBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.clientRouter()
    }

    /**
     * The view is inflated with attachToRoot false, so it is not attached here. The cast throws
     * ClassCastException if the root of rib_client is not a ClientView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ClientView =
        inflater.inflate(R.layout.rib_client, parentViewGroup, false) as ClientView

    /**
     * The only entry point that build uses on the finished component.
     */
    interface BuilderComponent {
        fun clientRouter(): ClientRouter
    }

    interface ParentComponent {
        fun components(): Components
        fun context(): Context
        fun systemStatus(): Observable<SystemStatus>
        fun currentTimePeriods(): Observable<Array<TimePeriod>>
        @Named("userInteraction") fun userInteraction(): Observable<Any>
        @Named("mqttPublisher") fun mqttPublisher(): Relay<MQTTMessage>
        @Named("mqttSubscriber") fun mqttSubscriber(): Observable<MQTTMessage>
        @Named("mqttConnection") fun mqttConnection(): Observable<Boolean>
    }

    @ClientScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component :
        InteractorBaseComponent<ClientInteractor>,
        BuilderComponent,
        PaxBuilder.ParentComponent,
        TimePeriodBuilder.ParentComponent,
        CategoryBuilder.ParentComponent,
        TicketDetailsBuilder.ParentComponent,
        DialogBuilder.ParentComponent,
        TicketPrintingFlowBuilder.ParentComponent,
        AnnouncementBuilder.ParentComponent
    {
        // All three setters must be called before build(); the generated builder throws
        // IllegalStateException if the parent component, view or interactor is missing.
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: ClientInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ClientView): Builder
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * ClientView is the presenter the interactor sees, so ClientView must implement
         * ClientInteractor.ClientPresenter.
         */
        @Binds
        internal abstract fun presenter(view: ClientView)
            : ClientInteractor.ClientPresenter

        @dagger.Module
        companion object {

            /**
             * Every child builder receives this same component. noticeBuilder and dialogBuilder
             * are two separate DialogBuilder instances, but both resolve DialogInteractor.Listener
             * from here and so report to the same ClientInteractor.
             */
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: ClientView,
                                interactor: ClientInteractor,
                                screenStack: ScreenStack) =
                ClientRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStack = screenStack,
                    paxScreen = PaxScreen(PaxBuilder(component)),
                    timePeriodBuilder = TimePeriodBuilder(component),
                    categoryBuilder = CategoryBuilder(component),
                    ticketDetailsBuilder = TicketDetailsBuilder(component),
                    ticketPrintingFlowBuilder = TicketPrintingFlowBuilder(component),
                    noticeBuilder = DialogBuilder(component),
                    dialogBuilder = DialogBuilder(component),
                    announcementBuilder = AnnouncementBuilder(component)
                )

            @Provides
            @Named("domainUrl")
            @JvmStatic
            internal fun domainUrl(
                components: Components
            ) = components.domainUrl

            @Provides
            @Named("logo")
            @JvmStatic
            internal fun logo(
                components: Components
            ) = components.drawables.logo

            @Provides
            @Named("clientBackground")
            @JvmStatic
            internal fun clientBackground(
                components: Components
            ) = components.drawables.clientBackground

            /**
             * Unqualified Config binding. The queue, label and style providers further down derive
             * from it.
             */
            @Provides
            @JvmStatic
            internal fun config(
                components: Components
            ) = components.config

            @Provides
            @JvmStatic
            internal fun objectMapper(
                components: Components
            ) = components.objectMapper

            @Provides
            @JvmStatic
            internal fun webAPI(
                components: Components
            ) = components.webAPI

            @Provides
            @JvmStatic
            internal fun queueConfig(
                config: Config
            ) = config.queue

            /**
             * Reads through config.queue directly rather than through the queueConfig binding, but
             * both reach the same queue object.
             */
            @Provides
            @JvmStatic
            internal fun timePeriods(
                config: Config
            ) = config.queue.timePeriods

            @Provides
            @JvmStatic
            internal fun categories(
                config: Config
            ) = config.queue.categories

            @Provides
            @JvmStatic
            internal fun labels(
                config: Config
            ) = config.labels

            /**
             * Root of the style chain: dialogStyle, callAssistStyle and ticketDetailStyle are each
             * derived from this ClientStyle.
             */
            @Provides
            @JvmStatic
            internal fun clientStyle(
                config: Config
            ) = config.customize.client

            @Provides
            @JvmStatic
            internal fun dialogStyle(
                clientStyle: ClientStyle
            ) = clientStyle.dialog

            @Provides
            @JvmStatic
            internal fun callAssistStyle(
                clientStyle: ClientStyle
            ) = clientStyle.callAssist

            @Provides
            @JvmStatic
            internal fun ticketDetailStyle(
                clientStyle: ClientStyle
            ) = clientStyle.ticketDetail

            /**
             * Each listener is an inner-class instance tied to the one ClientInteractor bound in
             * the builder. Because these providers are unscoped, every child injection gets a new
             * listener object, but all of them belong to that same interactor.
             */
            @Provides
            @JvmStatic
            internal fun paxListener(
                interactor: ClientInteractor
            ): PaxInteractor.Listener = interactor.PaxListener()

            @Provides
            @JvmStatic
            internal fun timePeriodListener(
                interactor: ClientInteractor
            ): TimePeriodInteractor.Listener = interactor.TimePeriodListener()

            @Provides
            @JvmStatic
            internal fun categoryListener(
                interactor: ClientInteractor
            ): CategoryInteractor.Listener = interactor.CategoryListener()

            @Provides
            @JvmStatic
            internal fun ticketPrintingFlowListener(
                interactor: ClientInteractor
            ): TicketPrintingFlowInteractor.Listener = interactor.TicketPrintingFlowListener()

            @Provides
            @JvmStatic
            internal fun dialogListener(
                interactor: ClientInteractor
            ): DialogInteractor.Listener = interactor.DialogListener()

            /**
             * Unscoped, so each injection creates a new ScreenStack, and every one of them wraps
             * the same container of the client view.
             */
            @Provides
            @JvmStatic
            internal fun screenStack(
                clientView: ClientView
            ) = ScreenStack(clientView.container)

            /**
             * Client-scoped, so every consumer in this component shares one relay. toSerialized
             * makes emissions from several threads arrive one at a time. It is exposed only as a
             * Relay, so any holder may both emit and subscribe.
             */
            @Provides
            @Named("loading")
            @ClientScope
            @JvmStatic
            internal fun loading(
            ) = PublishRelay.create<Boolean>().toSerialized()

            /**
             * Writable side of the reset signal. Its type is Relay<Any>, which keeps its binding
             * key apart from the Observable<Any> of the same name below.
             */
            @Provides
            @Named("reset")
            @ClientScope
            @JvmStatic
            internal fun resetRelay(
            ) = PublishRelay.create<Any>().toSerialized()

            /**
             * hide() wraps the relay so that subscribers given this Observable cannot cast it back
             * to a Relay and emit resets.
             */
            @Provides
            @Named("reset")
            @JvmStatic
            internal fun reset(
            @Named("reset") resetRelay: Relay<Any>
            ) = resetRelay.hide()

            /**
             * One shared serialized relay of colour values for the component; like loading, it has
             * no read-only counterpart.
             */
            @Provides
            @Named("backgroundColor")
            @ClientScope
            @JvmStatic
            internal fun backgroundColor(
            ) = PublishRelay.create<Int>().toSerialized()
            
            /**
             * Writable side of the awaiting-token stream; it is scoped so that the read-only
             * observable below wraps this single instance.
             */
            @Provides
            @Named("awaitingPrintingCallbackToken")
            @ClientScope
            @JvmStatic
            internal fun awaitingPrintingCallbackTokenRelay(
            ) = PublishRelay.create<String>().toSerialized()

            /**
             * Read-only view of the token relay. Each injection gets a new wrapper, but all of
             * them observe the same scoped relay.
             */
            @Provides
            @Named("awaitingPrintingCallbackToken")
            @JvmStatic
            internal fun awaitingPrintingCallbackToken(
            @Named("awaitingPrintingCallbackToken") awaitingPrintingCallbackTokenRelay: Relay<String>
            ) = awaitingPrintingCallbackTokenRelay.hide()

            /**
             * Shared relay of TicketPrintingCallback values, one per client component.
             */
            @Provides
            @Named("ticketPrintingCallback")
            @ClientScope
            @JvmStatic
            internal fun ticketPrintingCallbackRelay(
            ) = PublishRelay.create<TicketPrintingCallback>().toSerialized()

            /**
             * Subscribe-only view of the printing-callback relay, following the same Relay and
             * hide() pattern as reset and the token stream.
             */
            @Provides
            @Named("ticketPrintingCallback")
            @JvmStatic
            internal fun ticketPrintingCallback(
            @Named("ticketPrintingCallback") ticketPrintingCallbackRelay: Relay<TicketPrintingCallback>
            ) = ticketPrintingCallbackRelay.hide()
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ClientScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ClientInternal
}
