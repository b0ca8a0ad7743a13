/*
 * Builds the system info RIB by inflating its view, creating a new interactor and wiring both,
 * together with the parent's dependencies, into a Dagger component that yields the router.
 * ParentComponent is the contract the parent must fulfil. Component combines it with the view and
 * interactor bound as instances. Module turns those into the router and exposes the view as the
 * presenter. Each build call creates a new view, interactor and graph.
 */
package com.fenletor.goqueue.ribs.usher.system_info

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.network_monitor.util.Network

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

class SystemInfoBuilder(dependency: ParentComponent) : ViewBuilder<SystemInfoView, SystemInfoRouter, SystemInfoBuilder.ParentComponent>(dependency) {
    interface ParentComponent {
        fun config(): Config

        fun battery(): Observable<BatteryStatus>
        fun network(): Observable<Network>

        /**
         * Qualified by name, so each injection point must request it with the same Named value.
         */
        @Named("isAcPower")
        fun isAcPower(): Boolean

        @Named("mqttConnection")
        fun mqttConnection(): Observable<Boolean>

        fun systemInfoListener(): SystemInfoInteractor.Listener
    }


    fun build(parentViewGroup: ViewGroup): SystemInfoRouter {
        // createView calls inflateView below, so the view exists before the component is built and
        // can be bound as an instance.
        val view = createView(parentViewGroup)
        val interactor = SystemInfoInteractor()
        val component = DaggerSystemInfoBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        return component.systeminfoRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SystemInfoView {
        // The view is not attached to the parent here. The cast requires the layout's root element
        // to be a SystemInfoView.
        return inflater.inflate(R.layout.rib_system_info, parentViewGroup, false) as SystemInfoView
    }

    interface BuilderComponent {
        fun systeminfoRouter(): SystemInfoRouter
    }


    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component: InteractorBaseComponent<SystemInfoInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: SystemInfoView): Builder

            @BindsInstance
            fun interactor(interactor: SystemInfoInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }


    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: SystemInfoView, interactor: SystemInfoInteractor) = SystemInfoRouter(view, interactor, component)
        }

        /**
         * This binding requires SystemInfoView to implement SystemInfoPresenter, and it serves the
         * view wherever the presenter type is injected.
         */
        @Binds
        internal abstract fun presenter(view: SystemInfoView): SystemInfoInteractor.SystemInfoPresenter
    }


    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SystemInfoInternal
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SystemInfoScope
}
