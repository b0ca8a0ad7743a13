/*
 * Provides a ThreeTen DateTimeFormatter built from the Context its provider supplies, by calling
 * dateFormatter$app_release on the stored Companion. It has the same shape and types as the
 * DateTimeFormatter factory, and only the module method it calls differs. Which formatter a caller
 * gets therefore depends on which of the two factories is wired in.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_Companion_DateFormatter$app_releaseFactory implements Factory<DateTimeFormatter> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public UsherBuilder_Module_Companion_DateFormatter$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return dateFormatter$app_release(module, contextProvider.get());
  }

  public static UsherBuilder_Module_Companion_DateFormatter$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new UsherBuilder_Module_Companion_DateFormatter$app_releaseFactory(module, contextProvider);
  }

  public static DateTimeFormatter dateFormatter$app_release(UsherBuilder.Module.Companion instance,
      Context context) {
    // If the module gives back null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.dateFormatter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
