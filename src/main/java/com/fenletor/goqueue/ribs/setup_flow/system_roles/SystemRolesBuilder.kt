/*
 * Builds the system-role selection screen. build inflates the view and creates the interactor,
 * then hands both, plus the parent dependency, to a Dagger component that yields the router. The
 * module binds the view as the interactor's presenter and builds the router from that same view,
 * interactor and component. The parent must supply the listener that receives the chosen role.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

class SystemRolesBuilder(dependency: ParentComponent): ViewBuilder<SystemRolesView, SystemRolesRouter, SystemRolesBuilder.ParentComponent>(dependency) {

    @Scope
    @Retention(value = AnnotationRetention.BINARY)
    annotation class SystemRolesScope

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component: InteractorBaseComponent<SystemRolesInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: SystemRolesInteractor): Builder

            @BindsInstance
            fun view(view: SystemRolesView): Builder

            /**
             * This has no BindsInstance, so the parent's provision methods, such as the listener,
             * become injectable through this component dependency.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view implements the presenter interface itself, so no separate presenter object
         * exists and the interactor talks directly to this view.
         */
        @Binds
        internal abstract fun presenter(view: SystemRolesView): SystemRolesInteractor.SystemRolesPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun router(component: Component, view: SystemRolesView, interactor: SystemRolesInteractor): SystemRolesRouter {
                return SystemRolesRouter(view, interactor, component)
            }
        }
    }

    interface BuilderComponent {
        fun systemrolesRouter(): SystemRolesRouter
    }

    interface ParentComponent {
        fun systemRolesListener(): SystemRolesInteractor.Listener
    }

    @Qualifier
    @Retention(value = AnnotationRetention.BINARY)
    internal annotation class SystemRolesInternal

    fun build(parentViewGroup: ViewGroup): SystemRolesRouter {
        val view = createView(parentViewGroup)
        // The interactor is constructed directly and bound as an instance, so the router and the
        // injected fields all refer to this one object.
        val interactor = SystemRolesInteractor()
        return DaggerSystemRolesBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .systemrolesRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SystemRolesView {
        // attachToRoot is false, so the inflated root is returned and the cast requires that root
        // to be a SystemRolesView; the parent only supplies layout parameters.
        return inflater.inflate(R.layout.rib_system_roles, parentViewGroup, false) as SystemRolesView
    }
}
