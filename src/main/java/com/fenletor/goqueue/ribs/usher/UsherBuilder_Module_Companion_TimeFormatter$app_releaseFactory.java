/*
 * Supplies a threetenbp DateTimeFormatter built from an Android Context: get() reads the Context
 * from its provider and passes it with the stored module companion to timeFormatter$app_release. A
 * null formatter from the companion raises a NullPointerException with a fixed message.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_Companion_TimeFormatter$app_releaseFactory implements Factory<DateTimeFormatter> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public UsherBuilder_Module_Companion_TimeFormatter$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // A Context is fetched on each call and handed over unchanged, and what is read from it is
    // decided inside the companion method.
    return timeFormatter$app_release(module, contextProvider.get());
  }

  public static UsherBuilder_Module_Companion_TimeFormatter$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new UsherBuilder_Module_Companion_TimeFormatter$app_releaseFactory(
        module, contextProvider);
  }

  /**
   * Static so that callers already holding a Context get the same null-checked formatter without
   * creating a factory.
   */
  public static DateTimeFormatter timeFormatter$app_release(
      UsherBuilder.Module.Companion instance, Context context) {
    return Preconditions.checkNotNull(
        instance.timeFormatter$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
