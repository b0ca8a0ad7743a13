/*
 * Supplies an EmptyPresenter from the static presenter method on TicketPrintingFlowBuilder.Module.
 * The factory holds no state, so create always returns the one shared INSTANCE. Each get still
 * calls the module method again and rejects a null result.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class TicketPrintingFlowBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private static final TicketPrintingFlowBuilder_Module_Presenter$app_releaseFactory INSTANCE = new TicketPrintingFlowBuilder_Module_Presenter$app_releaseFactory();

  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  public static TicketPrintingFlowBuilder_Module_Presenter$app_releaseFactory create() {
    return INSTANCE;
  }

  public static EmptyPresenter presenter$app_release() {
    return Preconditions.checkNotNull(TicketPrintingFlowBuilder.Module.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
