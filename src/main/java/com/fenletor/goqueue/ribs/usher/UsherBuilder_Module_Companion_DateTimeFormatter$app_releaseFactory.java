/*
 * Provides a ThreeTen DateTimeFormatter by passing the Context from its provider to the stored
 * Companion's dateTimeFormatter$app_release. Its signature matches the DateFormatter factory
 * exactly, so swapping the two still compiles, and only the module method called differs. Each get
 * call fetches the Context and asks the module again.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_Companion_DateTimeFormatter$app_releaseFactory implements Factory<DateTimeFormatter> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public UsherBuilder_Module_Companion_DateTimeFormatter$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return dateTimeFormatter$app_release(module, contextProvider.get());
  }

  public static UsherBuilder_Module_Companion_DateTimeFormatter$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider) {
    // Builds the factory; it only stores its arguments and calls nothing yet.
    return new UsherBuilder_Module_Companion_DateTimeFormatter$app_releaseFactory(module, contextProvider);
  }

  public static DateTimeFormatter dateTimeFormatter$app_release(
      UsherBuilder.Module.Companion instance, Context context) {
    // A null formatter becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.dateTimeFormatter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
