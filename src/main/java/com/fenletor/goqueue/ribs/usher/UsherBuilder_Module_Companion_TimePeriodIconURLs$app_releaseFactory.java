/*
 * Builds a map of String keys to String values from two inputs: the domain URL string and the
 * TimePeriod array, each taken from its own provider on every get(). Both are passed with the
 * stored module companion to timePeriodIconURLs$app_release. A null map from that method becomes a
 * NullPointerException with a fixed message.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_TimePeriodIconURLs$app_releaseFactory implements Factory<Map<String, String>> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<String> domainUrlProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  public UsherBuilder_Module_Companion_TimePeriodIconURLs$app_releaseFactory(
      UsherBuilder.Module.Companion module,
      Provider<String> domainUrlProvider,
      Provider<TimePeriod[]> timePeriodsProvider) {
    this.module = module;
    this.domainUrlProvider = domainUrlProvider;
    this.timePeriodsProvider = timePeriodsProvider;
  }

  @Override
  public Map<String, String> get() {
    // The domain URL is read before the time periods, and both are resolved anew on each call
    // rather than cached here.
    return timePeriodIconURLs$app_release(module, domainUrlProvider.get(), timePeriodsProvider.get());
  }

  public static UsherBuilder_Module_Companion_TimePeriodIconURLs$app_releaseFactory create(
      UsherBuilder.Module.Companion module,
      Provider<String> domainUrlProvider,
      Provider<TimePeriod[]> timePeriodsProvider) {
    return new UsherBuilder_Module_Companion_TimePeriodIconURLs$app_releaseFactory(
        module, domainUrlProvider, timePeriodsProvider);
  }

  public static Map<String, String> timePeriodIconURLs$app_release(
      UsherBuilder.Module.Companion instance, String domainUrl, TimePeriod[] timePeriods) {
    // Only a null map is rejected, so an empty map passes the check and is returned as is.
    return Preconditions.checkNotNull(
        instance.timePeriodIconURLs$app_release(domainUrl, timePeriods),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
