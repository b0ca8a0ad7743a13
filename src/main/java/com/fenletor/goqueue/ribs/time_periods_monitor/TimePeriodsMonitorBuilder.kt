/*
 * Builds the time-period monitor's router. build() creates a new interactor and passes it, with
 * the parent dependency, to a generated Dagger component, then asks that component for the router.
 * The parent supplies a Context, the full array of time periods and a relay for the periods that
 * currently apply. These three match the interactor's @Inject fields. Module creates an empty
 * presenter and a router from the component and the interactor.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor

import android.content.Context
import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import com.fenletor.goqueue.model.TimePeriod
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class TimePeriodsMonitorBuilder(dependency: ParentComponent) :
    Builder<TimePeriodsMonitorRouter, TimePeriodsMonitorBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new interactor and a new component, so routers never share an interactor
     * or a graph.
     */
    fun build(): TimePeriodsMonitorRouter {
        val interactor = TimePeriodsMonitorInteractor()
        val component = DaggerTimePeriodsMonitorBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
        return component.timeperiodsmonitorRouter()
    }

    /**
     * The parent graph must provide these three bindings, because the interactor injects exactly
     * these types.
     */
    interface ParentComponent {
        fun context(): Context
        fun timePeriods(): Array<TimePeriod>
        fun currentTimePeriodsRelay(): Relay<Array<TimePeriod>>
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

            /**
             * Dagger can inject the component being built into its own bindings, so the router
             * holds the graph that created it.
             */
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                interactor: TimePeriodsMonitorInteractor
            ): TimePeriodsMonitorRouter {
                return TimePeriodsMonitorRouter(interactor, component)
            }
        }
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component : InteractorBaseComponent<TimePeriodsMonitorInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            /**
             * Binding the instance made in build() means the router receives that same interactor.
             */
            @BindsInstance
            fun interactor(interactor: TimePeriodsMonitorInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }

    }

    interface BuilderComponent {
        fun timeperiodsmonitorRouter(): TimePeriodsMonitorRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TimePeriodsMonitorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TimePeriodsMonitorInternal
}
