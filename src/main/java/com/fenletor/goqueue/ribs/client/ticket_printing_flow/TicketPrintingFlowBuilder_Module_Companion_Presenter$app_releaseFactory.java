/*
 * Supplies an EmptyPresenter by calling presenter on the module companion given to the
 * constructor; no other inputs are involved. Each get asks the companion again, and a null result
 * is rejected with NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class TicketPrintingFlowBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final TicketPrintingFlowBuilder.Module.Companion module;

  public TicketPrintingFlowBuilder_Module_Companion_Presenter$app_releaseFactory(
      TicketPrintingFlowBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return presenter$app_release(module);
  }

  public static TicketPrintingFlowBuilder_Module_Companion_Presenter$app_releaseFactory create(
      TicketPrintingFlowBuilder.Module.Companion module) {
    return new TicketPrintingFlowBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  /**
   * The static form lets a caller get a presenter from a companion without creating a factory.
   */
  public static EmptyPresenter presenter$app_release(TicketPrintingFlowBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
