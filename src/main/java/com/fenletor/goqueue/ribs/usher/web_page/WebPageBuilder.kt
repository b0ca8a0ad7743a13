/*
 * Builds the web page screen, which shows a URL at a size taken from the parent's config. `build`
 * inflates the view, creates an interactor with no arguments and assembles a scoped Dagger
 * component from the parent's listener and config plus the view, interactor and URL. The component
 * then supplies the router. `Component` extends `InteractorBaseComponent`, which declares the
 * injection of the interactor's fields.
 */
package com.fenletor.goqueue.ribs.usher.web_page

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.QueueConfig
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class WebPageBuilder(dependency: ParentComponent) :
    ViewBuilder<WebPageView, WebPageRouter, WebPageBuilder.ParentComponent>(dependency) {

    /**
     * The parent must provide both of these; Dagger exposes them as bindings, and the interactor
     * injects them as its finish callback and size source.
     */
    interface ParentComponent {
        fun webPageListener(): WebPageInteractor.Listener
        fun webPageConfig(): QueueConfig.WebPageConfig
    }

    /**
     * Each call makes a new view, interactor and component; the inflated view is not attached to
     * parentViewGroup.
     */
    fun build(parentViewGroup: ViewGroup, url: String): WebPageRouter {
        val view = createView(parentViewGroup)
        val interactor = WebPageInteractor()
        val component =
            DaggerWebPageBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .url(url)
                .build()

        return component.webpageRouter()
    }

    /**
     * The layout's root must be a `WebPageView`, or this cast throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WebPageView? =
        inflater.inflate(R.layout.rib_usher_webpage, parentViewGroup, false) as WebPageView

    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the presenter, so `WebPageView` must implement
         * `WebPagePresenter`.
         */
        @Binds
        internal abstract fun presenter(webPageView: WebPageView): WebPageInteractor.WebPagePresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so one component hands out a single router.
             */
            @WebPageScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: WebPageView,
                interactor: WebPageInteractor
            ): WebPageRouter {
                return WebPageRouter(view, interactor, component)
            }
        }
    }

    @WebPageScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<WebPageInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: WebPageInteractor): Builder

            /**
             * The name must match the interactor's qualified url field, or the binding is not
             * found.
             */
            @BindsInstance
            fun url(@Named("webViewUrl") url: String): Builder

            /**
             * A component dependency rather than an instance, so its provision methods become
             * bindings.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: WebPageView): Builder

            fun build(): Component
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class WebPageScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class WebPageInternal

    interface BuilderComponent {
        fun webpageRouter(): WebPageRouter
    }
}
