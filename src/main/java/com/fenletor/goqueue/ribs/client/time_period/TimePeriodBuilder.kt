/*
 * Wires up the time-period RIB with Dagger. build() creates the interactor, binds it and the
 * parent component into the generated component, and returns the router that the component
 * provides. The module supplies an empty presenter, a router that owns a selection screen built
 * from this same component, and a selection listener that is an inner object of the interactor, so
 * a pick flows back to it. Because Component also extends SelectionBuilder.ParentComponent, the
 * child selection builder draws its dependencies from this graph. ParentComponent lists what the
 * enclosing scope must expose.
 */
package com.fenletor.goqueue.ribs.client.time_period

import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.ScreenStack
import com.fenletor.goqueue.ribs.client.selection.SelectionBuilder
import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor
import com.fenletor.goqueue.ribs.client.selection.util.SelectionScreen
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class TimePeriodBuilder(dependency: ParentComponent) :
        Builder<TimePeriodRouter, TimePeriodBuilder.ParentComponent>(dependency) {

    fun build(): TimePeriodRouter {
        // The interactor exists before the component so it can be bound as an instance. The same
        // object is then injected and handed to both the router and the selection listener.
        val interactor = TimePeriodInteractor()
        val component = DaggerTimePeriodBuilder_Component
                .builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .build()
        return component.timeperiodRouter()
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @Provides
            @JvmStatic
            internal fun router(component: Component, interactor: TimePeriodInteractor, screenStack: ScreenStack): TimePeriodRouter {
                return TimePeriodRouter(
                        interactor,
                        component,
                        screenStack,
                        SelectionScreen(SelectionBuilder(component))
                )
            }

            @Provides
            @JvmStatic
            internal fun selectionListener(interactor: TimePeriodInteractor): SelectionInteractor.Listener {
                // Returns an inner-class instance bound to this interactor, so a selection can
                // read its stored periods and call its listener.
                return interactor.SelectionListener()
            }
        }
    }

    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class]
    )
    /**
     * Extending SelectionBuilder.ParentComponent obliges this graph to satisfy every provision the
     * selection builder declares.
     */
    interface Component : InteractorBaseComponent<TimePeriodInteractor>, BuilderComponent, SelectionBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: TimePeriodInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * The Named qualifiers on loading and domainUrl must match those on the interactor's injected
     * fields, or Dagger cannot resolve them.
     */
    interface ParentComponent {
        fun clientStyle(): ClientStyle

        fun screenStack(): ScreenStack

        fun currentTimePeriods(): Observable<Array<TimePeriod>>

        @Named("loading")
        fun loading(): Relay<Boolean>

        fun timePeriodListener(): TimePeriodInteractor.Listener

        fun labels(): Map<String, Label>

        @Named("domainUrl")
        fun domainUrl(): String
    }

    interface BuilderComponent {
        fun timeperiodRouter(): TimePeriodRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TimePeriodScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TimePeriodInternal
}
