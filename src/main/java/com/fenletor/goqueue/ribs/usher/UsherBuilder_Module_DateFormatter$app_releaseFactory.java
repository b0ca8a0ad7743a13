/*
 * Supplies a threetenbp DateTimeFormatter by handing an Android Context, taken from its provider
 * on each get(), to the static UsherBuilder.Module.dateFormatter$app_release, and throws a
 * NullPointerException if that returns null.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_DateFormatter$app_releaseFactory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public UsherBuilder_Module_DateFormatter$app_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return dateFormatter$app_release(contextProvider.get());
  }

  public static UsherBuilder_Module_DateFormatter$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new UsherBuilder_Module_DateFormatter$app_releaseFactory(contextProvider);
  }

  /**
   * Shares its input and output types with the date-time and companion time formatter factories,
   * so only the module method called here tells them apart.
   */
  public static DateTimeFormatter dateFormatter$app_release(Context context) {
    return Preconditions.checkNotNull(
        UsherBuilder.Module.dateFormatter$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
