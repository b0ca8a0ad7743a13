/*
 * Assembles the battery monitor unit: build creates a fresh interactor, hands it and the parent
 * dependency to the generated Dagger component, and takes the router from that component. The
 * component provides the router through Module, passing itself and the bound interactor. As an
 * InteractorBaseComponent it exposes injection of the interactor, whose listener and context come
 * from ParentComponent.
 */
package com.fenletor.goqueue.ribs.battery_monitor

import android.content.Context
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class BatteryMonitorBuilder(dependency: ParentComponent) :
    Builder<BatteryMonitorRouter, BatteryMonitorBuilder.ParentComponent>(dependency) {

    fun build(): BatteryMonitorRouter {
        // Each build call makes a new interactor, so each router gets its own receiver and
        // channel.
        val interactor = BatteryMonitorInteractor()
        return DaggerBatteryMonitorBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
            .batterymonitorRouter()
    }

    /**
     * The parent's component must implement this; it supplies the consumer of battery updates and
     * the Context used to register the receiver.
     */
    interface ParentComponent {
        fun batteryMonitorListener(): BatteryMonitorInteractor.Listener

        fun context(): Context
    }

    @dagger.Module
    abstract class Module {

        companion object {

            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                interactor: BatteryMonitorInteractor
            ): BatteryMonitorRouter {
                // The component passes itself here, so the router holds the same graph the
                // interactor is injected from.
                return BatteryMonitorRouter(interactor, component)
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<BatteryMonitorInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: BatteryMonitorInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun batterymonitorRouter(): BatteryMonitorRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class BatteryMonitorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class BatteryMonitorInternal

}
