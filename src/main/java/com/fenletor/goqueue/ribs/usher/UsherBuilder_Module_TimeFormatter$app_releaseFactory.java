/*
 * Produces the injected org.threeten.bp DateTimeFormatter.
 * UsherBuilder.Module.timeFormatter$app_release builds it from an Android Context that
 * contextProvider supplies, and a null formatter throws a NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_TimeFormatter$app_releaseFactory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public UsherBuilder_Module_TimeFormatter$app_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // The Context is fetched on each call, and nothing here caches the formatter, so repeated
    // calls run the module method again.
    return timeFormatter$app_release(contextProvider.get());
  }

  public static UsherBuilder_Module_TimeFormatter$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new UsherBuilder_Module_TimeFormatter$app_releaseFactory(contextProvider);
  }

  /**
   * This static form serves callers that already hold a Context and need the checked formatter
   * directly.
   */
  public static DateTimeFormatter timeFormatter$app_release(Context context) {
    return Preconditions.checkNotNull(UsherBuilder.Module.timeFormatter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
