/*
 * Wires the queue screen: build() inflates its view, creates a QueueInteractor, and passes both,
 * with the parent component, to a generated Dagger component that then yields the router. By
 * extending the children's ParentComponent interfaces, the component exposes the parent's values
 * to the child builders. The module binds the view as the presenter and turns inner classes of the
 * interactor into listeners for the child screens. Every provided binding is in QueueScope, so one
 * component creates each of them at most once.
 */
package com.fenletor.goqueue.ribs.usher.queue

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.UsherView
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogBuilder
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor
import com.fenletor.goqueue.ribs.usher.queue.history.HistoryBuilder
import com.fenletor.goqueue.ribs.usher.queue.history.HistoryInteractor
import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsBuilder
import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsInteractor
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsBuilder
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource
import com.fenletor.goqueue.ribs.usher.web_page.WebPageBuilder
import com.fenletor.goqueue.ribs.usher.web_page.WebPageInteractor
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class QueueBuilder(dependency: ParentComponent) : ViewBuilder<QueueView, QueueRouter, QueueBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [QueueRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [QueueRouter].
     */
    fun build(parentViewGroup: ViewGroup): QueueRouter {
        // createView calls inflateView below, so the view exists before the component that binds
        // it is built.
        val view = createView(parentViewGroup)
        val interactor = QueueInteractor()
        // The view and interactor are bound as instances, so these same objects reach the
        // presenter binding, the listeners and the router.
        val component = DaggerQueueBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // Resolved through BuilderComponent; the router provider receives this same component and
        // hands it to every child builder.
        return component.queueRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): QueueView {
        // With attachToRoot false, the parent does not get the view here. The cast throws
        // ClassCastException if the layout root is not a QueueView.
        return inflater.inflate(R.layout.rib_usher_queue, parentViewGroup, false) as QueueView
    }

    /**
     * Values the enclosing screen must supply. Because Component depends on this interface, its
     * provision methods become bindings for this screen and its children.
     */
    interface ParentComponent {
        fun context(): Context

        /**
         * The qualifier must match on both sides, so an unqualified String request does not
         * resolve to this value.
         */
        @Named("domainUrl")
        fun domainUrl(): String

        fun systemStatus(): Observable<SystemStatus>
        fun config(): Config
        fun queues(): Array<Queue>
        fun categories(): Array<Category>
        fun objectMapper(): ObjectMapper
        fun specialRequests(): SpecialRequestsConfig
        fun webPageConfig(): QueueConfig.WebPageConfig
        fun webAPI(): WebAPI
        fun queueDataSource(): QueueDataSource

        @Named("categoryFullNames")
        fun categoryFullNames(): Map<String, String>

        fun timePeriods(): Array<TimePeriod>
        fun currentTimePeriods(): Observable<Array<TimePeriod>>

        @Named("categoryRelations")
        fun categoryRelations(): Map<String, Array<Category>>

        fun usherView(): UsherView
    }

    @dagger.Module
    abstract class Module {
        /**
         * The inflated QueueView itself serves as the interactor's presenter, with no adapter
         * object.
         */
        @QueueScope
        @Binds
        internal abstract fun presenter(view: QueueView): QueueInteractor.QueuePresenter

        @dagger.Module
        companion object {
            @QueueScope
            @Provides
            @JvmStatic
            internal fun ticketDetailsListener(interactor: QueueInteractor): TicketDetailsInteractor.Listener {
                // Inner-class listeners share the interactor's state, so a child screen's events
                // reach this exact interactor instance.
                return interactor.TicketDetailsListener()
            }

            @QueueScope
            @Provides
            @JvmStatic
            internal fun historyListener(interactor: QueueInteractor): HistoryInteractor.Listener {
                return interactor.HistoryListener()
            }

            /**
             * Exposes the data source's history stream under the historyTickets qualifier, so
             * injection points in this graph can ask for it by that name.
             */
            @QueueScope
            @Provides
            @JvmStatic
            @Named("historyTickets")
            internal fun refreshQueueHistory(queueDataSource: QueueDataSource): Observable<Array<Ticket>> {
                return queueDataSource.historyTickets()
            }

            @QueueScope
            @Provides
            @JvmStatic
            internal fun settingsListener(interactor: QueueInteractor): SettingsInteractor.Listener {
                return interactor.SettingsListener()
            }

            @QueueScope
            @Provides
            @JvmStatic
            internal fun messageDialogListener(interactor: QueueInteractor): MessageDialogInteractor.Listener {
                return interactor.MessageDialogListener()
            }

            @QueueScope
            @Provides
            @JvmStatic
            internal fun webPageListener(interactor: QueueInteractor): WebPageInteractor.Listener {
                return interactor.WebPageListener()
            }

            /**
             * Every child builder receives this component as its parent, which type-checks because
             * Component implements each of their ParentComponent interfaces. usherView comes from
             * the parent component.
             */
            @QueueScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: QueueView, interactor: QueueInteractor, usherView: UsherView): QueueRouter {
                return QueueRouter(
                    view,
                    interactor,
                    component,
                    usherView,
                    TicketDetailsBuilder(component),
                    HistoryBuilder(component),
                    SettingsBuilder(component),
                    TicketDetailsBuilder(component),
                    MessageDialogBuilder(component),
                    WebPageBuilder(component)
                )
            }
        }
    }

    @QueueScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending each child's ParentComponent makes Dagger check at compile time that this graph
     * can supply everything the children request.
     */
    interface Component :
        InteractorBaseComponent<QueueInteractor>,
        BuilderComponent,
        TicketDetailsBuilder.ParentComponent,
        HistoryBuilder.ParentComponent,
        SettingsBuilder.ParentComponent,
        MessageDialogBuilder.ParentComponent,
        WebPageBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: QueueView): Builder

            @BindsInstance
            fun interactor(interactor: QueueInteractor): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun queueRouter(): QueueRouter
    }

    /**
     * Marks the component and its provided bindings; values without it would be created anew on
     * each request.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class QueueScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class QueueInternal
}
