/*
 * Builds the setup flow RIB. build inflates the view and creates a new interactor, then passes
 * both, with the parent component, to a generated Dagger component that returns the router. The
 * module binds the view as presenter and gives the router a SystemRolesBuilder parented on this
 * component.
 */
package com.fenletor.goqueue.ribs.setup_flow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesBuilder
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class SetupFlowBuilder(dependency: ParentComponent)
    : ViewBuilder<SetupFlowView, SetupFlowRouter, SetupFlowBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [SetupFlowRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [SetupFlowRouter].
     */
    fun build(parentViewGroup: ViewGroup): SetupFlowRouter {
        // createView calls inflateView below, so the view exists before the component is built.
        val view = createView(parentViewGroup)
        // A new interactor is made for each build and bound as an instance, so the router, the
        // presenter binding and the system roles listener all share it.
        val interactor = SetupFlowInteractor()
        val component = DaggerSetupFlowBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.setupflowRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SetupFlowView {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view. The cast fails if the layout's root is not a SetupFlowView.
        return inflater.inflate(R.layout.rib_setup_flow, parentViewGroup, false) as SetupFlowView
    }

    /**
     * Parent-supplied dependencies, which the generated component exposes to this RIB and to the
     * system roles child.
     */
    interface ParentComponent {
        fun setupFlowListener(): SetupFlowInteractor.Listener
        fun context(): Context
        // Put dependencies needed by SetupFlow builder here.
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(view: SetupFlowView): SetupFlowInteractor.SetupFlowPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: SetupFlowView,
                interactor: SetupFlowInteractor): SetupFlowRouter {
                // Passing the component as SystemRolesBuilder's dependency works because Component
                // implements SystemRolesBuilder.ParentComponent.
                return SetupFlowRouter(
                    view,
                    interactor,
                    component,
                    SystemRolesBuilder(component))
            }

            @Provides
            @JvmStatic
            internal fun systemRolesListener(interactor: SetupFlowInteractor): SystemRolesInteractor.Listener {
                // SystemRolesListener is an inner class, so the returned listener is tied to this
                // interactor instance.
                return interactor.SystemRolesListener()
            }
        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component
        : InteractorBaseComponent<SetupFlowInteractor>, BuilderComponent, SystemRolesBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun interactor(interactor: SetupFlowInteractor): Builder
            @BindsInstance
            fun view(view: SetupFlowView): Builder
        }
    }

    interface BuilderComponent {
        fun setupflowRouter(): SetupFlowRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class SetupFlowScope
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class SetupFlowInternal
}
