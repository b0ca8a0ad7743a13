/*
 * Assembles a Selection RIB. build inflates a SelectionView and creates a bare
 * SelectionInteractor. It hands both to the Dagger component, along with the title and choices,
 * and returns the SelectionRouter the component provides. The parent component must supply the
 * client style and the selection listener. The module binds the view as the interactor's presenter
 * and wraps view, interactor and component into the router.
 */
package com.fenletor.goqueue.ribs.client.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.selection.util.Choice
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class SelectionBuilder(dependency: ParentComponent)
    : ViewBuilder<SelectionView, SelectionRouter, SelectionBuilder.ParentComponent>(dependency) {

    fun build(
            parentViewGroup: ViewGroup,
            title: Label,
            choices: Array<Choice>
    ): SelectionRouter {
        val view = createView(parentViewGroup)
        // Created with no arguments; its @Inject fields are filled through the component, which
        // extends InteractorBaseComponent for that purpose.
        val interactor = SelectionInteractor()
        val component = DaggerSelectionBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .title(title)
                .choices(choices)
                .build()
        return component.selectionRouter()
    }

    override fun inflateView(
            inflater: LayoutInflater,
            parentViewGroup: ViewGroup
    ): SelectionView {
        // attachToRoot is false, so the view is not added to the parent here; the layout's root
        // must be a SelectionView or the cast throws.
        return inflater.inflate(R.layout.rib_selection, parentViewGroup, false) as
                SelectionView
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: SelectionView,
                    interactor: SelectionInteractor
            ): SelectionRouter {
                return SelectionRouter(view, interactor, component)
            }
        }

        /**
         * Makes the interactor's SelectionPresenter resolve to the same SelectionView instance
         * passed into the builder.
         */
        @Binds
        internal abstract fun presenter(view: SelectionView): SelectionInteractor.SelectionPresenter
    }

    @dagger.Component(
            modules = arrayOf(Module::class),
            dependencies = arrayOf(ParentComponent::class)
    )
    interface Component : InteractorBaseComponent<SelectionInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: SelectionView): Builder

            @BindsInstance
            fun interactor(interactor: SelectionInteractor): Builder

            @BindsInstance
            fun title(title: Label): Builder

            /**
             * Bound as an instance, so the interactor's injected choices field is this same array.
             */
            @BindsInstance
            fun choices(choices: Array<Choice>): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * The enclosing RIB's component must provide these; the interactor reports each pick to
     * selectionListener.
     */
    interface ParentComponent {

        fun clientStyle(): ClientStyle

        fun selectionListener(): SelectionInteractor.Listener
    }

    interface BuilderComponent {
        fun selectionRouter(): SelectionRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SelectionScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SelectionInternal
}
