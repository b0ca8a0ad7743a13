package com.fenletor.goqueue.ribs.client.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.style.ClientStyle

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
 * Builder class for [DialogRouter] based on Dagger.
 */
class DialogBuilder(dependency: ParentComponent) : ViewBuilder<DialogView, DialogRouter, DialogBuilder.ParentComponent>(dependency) {

    // Builder class scope annotation
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DialogScope

    // Internal dependency that will be passed to DialogInteractor
    interface ParentComponent {
        /**
         * Each of these is available for injection into DialogInteractor through Component's
         * dependency on ParentComponent.
         */
        fun dialogListener(): DialogInteractor.Listener
        fun systemStatus(): Observable<SystemStatus>
        fun callAssistStyle(): ClientStyle.CallAssistStyle
        fun dialogStyle(): ClientStyle.DialogStyle
        fun queueConfig(): QueueConfig
        @Named("logo") fun logo(): Drawable
    }

    /**
     * Description of this function is in [ViewBuilder].
     *
     * Parent dependencies, the view, the interactor, the message and the dismissible flag are passed
     * to [DaggerDialogBuilder_Component.Builder] to create the component providing the router.
     */
    fun build(parentViewGroup: ViewGroup,
              message: Label,
              dismissible: Boolean
    ): DialogRouter {
        // The view and interactor are created here and bound as instances, so Dagger does not
        // construct them.
        val view = createView(parentViewGroup)
        val interactor = DialogInteractor()
        //@formatter:off
        return DaggerDialogBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .message(message)
                .dismissible(dismissible)
                .build()
                .dialogRouter()
        //@formatter:on
    }

    /**
     * Description of this function is in [ViewBuilder].
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DialogView {
        // attachToRoot is false: the view is returned unattached, and attaching it is left to the
        // router's parent.
        return inflater.inflate(R.layout.rib_client_dialog, parentViewGroup, false) as DialogView
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds [DialogInteractor.DialogPresenter] with [DialogView]
         */
        @Binds
        internal abstract fun presenter(view: DialogView): DialogInteractor.DialogPresenter

        @dagger.Module
        companion object {

            /**
             * Provides a concrete instance of [DialogRouter] with [DialogView], [DialogInteractor]
             * and [Component].
             */
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: DialogView,
                                interactor: DialogInteractor
            ): DialogRouter {
                // Dagger passes in the Component being built, so the router shares the component
                // that injects the interactor.
                return DialogRouter(view, interactor, component)
            }

        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<DialogInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            /**
             * Pass dependencies required by this ribs component.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: DialogInteractor): Builder

            @BindsInstance
            fun view(view: DialogView): Builder

            @BindsInstance
            fun message(message: Label): Builder

            /**
             * Bound as a bare Boolean with no qualifier, so this component can hold only one
             * unqualified Boolean binding.
             */
            @BindsInstance
            fun dismissible(dismissible: Boolean): Builder

            fun build(): Component
        }
    }

    /**
     * Exposes the router so build() can read it from the finished component.
     */
    interface BuilderComponent {
        fun dialogRouter(): DialogRouter
    }

    // Qualifier for internal dependencies
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DialogInternal
}
