/*
 * Assembles the announcement screen. build inflates the view, creates an interactor, and passes
 * both, together with the announcement and the parent component, into a Dagger component that
 * returns the router. The parent must supply a logo drawable under the name "logo", which the
 * interactor later receives by injection. Inside the scope the view is bound as the interactor's
 * presenter, and one router is created per component.
 */
package com.fenletor.goqueue.ribs.client.announcement

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.client.announcement.util.Announcement
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class AnnouncementBuilder(dependency: ParentComponent)
    : ViewBuilder<AnnouncementView, AnnouncementRouter, AnnouncementBuilder.ParentComponent>(dependency)
{
    /**
     * Each call makes a new view, interactor and component, so one builder can produce several
     * independent announcements.
     */
    fun build(parentViewGroup: ViewGroup, announcement: Announcement): AnnouncementRouter {
        val view = createView(parentViewGroup)
        val interactor = AnnouncementInteractor()
        val component = DaggerAnnouncementBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .announcement(announcement)
            .build()
        return component.announcementRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AnnouncementView {
        // attachToRoot is false, so the caller decides when the view joins the hierarchy. The cast
        // throws ClassCastException unless the layout's root is an AnnouncementView.
        return inflater.inflate(R.layout.rib_client_announcement, parentViewGroup, false) as AnnouncementView
    }

    interface ParentComponent {
        @Named("logo")
        fun logo(): Drawable
    }

    @dagger.Module
    abstract class Module {
        /**
         * The inflated view also serves as the presenter, so view updates and click streams go
         * straight to it.
         */
        @AnnouncementScope
        @Binds
        internal abstract fun presenter(view: AnnouncementView): AnnouncementInteractor.AnnouncementPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so repeated requests within one component return the same router, built from
             * the bound view and interactor.
             */
            @AnnouncementScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: AnnouncementView, interactor: AnnouncementInteractor) = AnnouncementRouter(view, interactor, component)
        }
    }

    @AnnouncementScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component: InteractorBaseComponent<AnnouncementInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: AnnouncementView): Builder
            @BindsInstance
            fun interactor(interactor: AnnouncementInteractor): Builder
            /**
             * This is a component dependency rather than a bound instance. Every builder setter
             * must be called before build, or Dagger's generated build throws.
             */
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun announcement(announcement: Announcement): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun announcementRouter(): AnnouncementRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class AnnouncementScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class AnnouncementInternal
}
