/*
 * Assembles an UsherRepository from Components and a threetenbp DateTimeFormatter, both fetched
 * from their providers when get() runs and passed with the stored module companion to
 * usherRepository$app_release. A null repository from the companion is turned into a
 * NullPointerException with a fixed message.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.usher.util.UsherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class UsherBuilder_Module_Companion_UsherRepository$app_releaseFactory implements Factory<UsherRepository> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Components> componentsProvider;

  /**
   * Typed only as Provider<DateTimeFormatter>, while the module has separate time, date and
   * date-time formatter factories, so which one lands here is settled by whoever calls create().
   */
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  public UsherBuilder_Module_Companion_UsherRepository$app_releaseFactory(
      UsherBuilder.Module.Companion module,
      Provider<Components> componentsProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public UsherRepository get() {
    // Components is resolved before the formatter, and both are fetched on every call, so this
    // class adds no caching of its own.
    return usherRepository$app_release(
        module, componentsProvider.get(), timeFormatterProvider.get());
  }

  public static UsherBuilder_Module_Companion_UsherRepository$app_releaseFactory create(
      UsherBuilder.Module.Companion module,
      Provider<Components> componentsProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    return new UsherBuilder_Module_Companion_UsherRepository$app_releaseFactory(
        module, componentsProvider, timeFormatterProvider);
  }

  public static UsherRepository usherRepository$app_release(
      UsherBuilder.Module.Companion instance,
      Components components,
      DateTimeFormatter timeFormatter) {
    return Preconditions.checkNotNull(
        instance.usherRepository$app_release(components, timeFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
