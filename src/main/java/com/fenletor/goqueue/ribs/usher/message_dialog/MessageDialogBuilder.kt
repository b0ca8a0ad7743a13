/*
 * Builds the message dialog unit. build inflates the view and creates a new interactor. It then
 * hands both to a generated Dagger component, together with the dialog data and the parent's
 * dependency. That component constructs the router the caller receives. The view also serves as
 * the presenter through a Binds method, and the parent must supply the listener the interactor
 * reports to.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class MessageDialogBuilder(dependency : ParentComponent) : ViewBuilder<MessageDialogView, MessageDialogRouter, MessageDialogBuilder.ParentComponent>(dependency)
{
    fun build(
        parentViewGroup : ViewGroup,
        dialog: MessageDialog)
            : MessageDialogRouter
    {
        // createView ends in inflateView below, so the layout is inflated against the parent but
        // not attached to it.
        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the router provider below
        // receives this same object.
        val interactor = MessageDialogInteractor()
        // All four builder calls supply required bindings; a generated Dagger builder rejects
        // build if any is missing.
        val component = DaggerMessageDialogBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .dialog(dialog)
            .interactor(interactor)
            .build()
        return component.messagedialogRouter()
    }

    override fun inflateView(
        inflater : LayoutInflater,
        parentViewGroup : ViewGroup)
            : MessageDialogView
    {
        // attachToRoot is false, so the parent decides when to add the view. The cast throws
        // ClassCastException unless the layout's root is a MessageDialogView.
        return inflater
            .inflate(R.layout.rib_usher_messagedialog, parentViewGroup, false) as MessageDialogView
    }

    /**
     * The parent only has to provide the listener that the interactor calls when the dialog is
     * finished.
     */
    interface ParentComponent
    {
        fun messageDialogListener() : MessageDialogInteractor.Listener
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [MessageDialogBuilder.Module::class]
    )
    interface Component :
        InteractorBaseComponent<MessageDialogInteractor>,
        BuilderComponent
    {
        @dagger.Component.Builder
        interface Builder
        {
            fun build() : Component
            fun parentComponent(component : ParentComponent) : Builder

            @BindsInstance
            fun view(view : MessageDialogView) : Builder

            @BindsInstance
            fun interactor(interactor: MessageDialogInteractor) : Builder

            @BindsInstance
            fun dialog(dialog: MessageDialog) : Builder
        }
    }

    interface BuilderComponent
    {
        fun messagedialogRouter() : MessageDialogRouter
    }

    @dagger.Module
    abstract class Module
    {
        // Binding the view as the presenter makes the interactor's presenter and the router's view
        // the same object.
        @Binds
        internal abstract fun presenter(view: MessageDialogView) : MessageDialogInteractor.MessageDialogPresenter

        @dagger.Module
        companion object
        {
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view : MessageDialogView,
                interactor : MessageDialogInteractor
            ) : MessageDialogRouter
            {
                // The router gets the component so it can serve as the RIB's scope for this view
                // and interactor.
                return MessageDialogRouter(view, interactor, component)
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MessageDialogInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MessageDialogScope
}
