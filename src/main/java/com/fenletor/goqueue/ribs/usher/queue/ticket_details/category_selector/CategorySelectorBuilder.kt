/*
 * Builds the category selector: it inflates the selector view, creates its interactor and
 * assembles a Dagger component. That component combines the parent's periods, categories, full
 * names, listener and domain URL with the two selected codes passed to build. The component fills
 * the interactor's injected fields and provides the router, which ties view, interactor and
 * component together. The view is inflated before the component is built because both the
 * component and the router need it.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class CategorySelectorBuilder(dependency: ParentComponent) :
    ViewBuilder<CategorySelectorView, CategorySelectorRouter, CategorySelectorBuilder.ParentComponent>(
        dependency) {

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<CategorySelectorInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: CategorySelectorInteractor): Builder

            @BindsInstance
            fun view(view: CategorySelectorView): Builder

            @BindsInstance
            fun timePeriodCode(@Named("timePeriodCode") timePeriodCode: String): Builder

            @BindsInstance
            fun categoryCode(@Named("categoryCode") categoryCode: String): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view implements CategorySelectorPresenter, so the interactor's presenter is the same
         * object as the inflated view.
         */
        @Binds
        internal abstract fun presenter(view: CategorySelectorView): CategorySelectorInteractor.CategorySelectorPresenter

        @dagger.Module
        companion object {

            /**
             * Receives the component being built, so the router holds the same component that
             * injects the interactor.
             */
            @JvmStatic
            @Provides
            internal fun router(component: Component,
                                view: CategorySelectorView,
                                interactor: CategorySelectorInteractor): CategorySelectorRouter =
                CategorySelectorRouter(view, interactor, component)
        }
    }

    interface ParentComponent {

        fun timePeriods(): Array<TimePeriod>

        fun categories(): Array<Category>

        @Named("categoryFullNames")
        fun categoryFullNames(): Map<String, String>

        fun categorySelectorListener(): CategorySelectorInteractor.Listener

        @Named("domainUrl")
        fun domainUrl(): String
    }

    /**
     * attachToRoot is false, so the parent group is left unchanged here, and the cast requires the
     * layout's root element to be a CategorySelectorView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CategorySelectorView {
        return inflater.inflate(R.layout.rib_usher_queue_ticketdetails_categoryselector,
                                parentViewGroup,
                                false) as CategorySelectorView
    }

    /**
     * Each call creates a fresh view, interactor and component, and the two codes pick the button
     * that starts checked.
     */
    fun build(parentViewGroup: ViewGroup, timePeriodCode: String, categoryCode: String): CategorySelectorRouter {
        val view = createView(parentViewGroup)
        val interactor = CategorySelectorInteractor()
        val component = DaggerCategorySelectorBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .timePeriodCode(timePeriodCode)
            .categoryCode(categoryCode)
            .build()
        return component.categoryselectorRouter()
    }

    interface BuilderComponent {

        fun categoryselectorRouter(): CategorySelectorRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class CategorySelectorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CategorySelectorInternal
}
