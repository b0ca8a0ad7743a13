/*
 * Builds the UsherRepository from two dependencies: a Components and a threetenbp
 * DateTimeFormatter. get() obtains both from their providers and passes them to
 * UsherBuilder.Module.usherRepository$app_release. A null repository throws a
 * NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.usher.util.UsherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_UsherRepository$app_releaseFactory implements Factory<UsherRepository> {
  private final Provider<Components> componentsProvider;

  /**
   * The formatter comes from this provider rather than being built here, so whichever
   * DateTimeFormatter binding is wired in shapes the repository.
   */
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  public UsherBuilder_Module_UsherRepository$app_releaseFactory(
      Provider<Components> componentsProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    this.componentsProvider = componentsProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public UsherRepository get() {
    // Components is fetched before the formatter because arguments are evaluated left to right.
    // Both providers are hit again on every call, so no repository is reused at this level.
    return usherRepository$app_release(componentsProvider.get(), timeFormatterProvider.get());
  }

  public static UsherBuilder_Module_UsherRepository$app_releaseFactory create(
      Provider<Components> componentsProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    return new UsherBuilder_Module_UsherRepository$app_releaseFactory(componentsProvider, timeFormatterProvider);
  }

  public static UsherRepository usherRepository$app_release(Components components,
      DateTimeFormatter timeFormatter) {
    // This static form is for callers holding both objects and needing the null-checked repository
    // directly.
    return Preconditions.checkNotNull(UsherBuilder.Module.usherRepository$app_release(components, timeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
