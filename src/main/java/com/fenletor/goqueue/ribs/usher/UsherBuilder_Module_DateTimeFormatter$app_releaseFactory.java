/*
 * Supplies a threetenbp DateTimeFormatter from an Android Context by calling the static
 * UsherBuilder.Module.dateTimeFormatter$app_release. The Context is fetched from its provider on
 * each get(), and a null result is turned into a NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_DateTimeFormatter$app_releaseFactory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public UsherBuilder_Module_DateTimeFormatter$app_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // No module instance is held, so the Context is the only input that reaches the module method.
    return dateTimeFormatter$app_release(contextProvider.get());
  }

  public static UsherBuilder_Module_DateTimeFormatter$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new UsherBuilder_Module_DateTimeFormatter$app_releaseFactory(contextProvider);
  }

  public static DateTimeFormatter dateTimeFormatter$app_release(Context context) {
    return Preconditions.checkNotNull(
        UsherBuilder.Module.dateTimeFormatter$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
