/*
 * Produces the Map<String, String> injected as time period icon URLs from two inputs: a String
 * used as the domain URL and a TimePeriod array. Both come from providers and go to
 * UsherBuilder.Module.timePeriodIconURLs$app_release, and a null map throws a
 * NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UsherBuilder_Module_TimePeriodIconURLs$app_releaseFactory implements Factory<Map<String, String>> {
  /**
   * This plain String provider's value is passed as the domainUrl argument.
   */
  private final Provider<String> domainUrlProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  public UsherBuilder_Module_TimePeriodIconURLs$app_releaseFactory(
      Provider<String> domainUrlProvider, Provider<TimePeriod[]> timePeriodsProvider) {
    this.domainUrlProvider = domainUrlProvider;
    this.timePeriodsProvider = timePeriodsProvider;
  }

  @Override
  public Map<String, String> get() {
    // Left-to-right argument evaluation fetches the domain URL before the time periods on every
    // call.
    return timePeriodIconURLs$app_release(domainUrlProvider.get(), timePeriodsProvider.get());
  }

  public static UsherBuilder_Module_TimePeriodIconURLs$app_releaseFactory create(
      Provider<String> domainUrlProvider, Provider<TimePeriod[]> timePeriodsProvider) {
    // The providers are stored in the same order as the static method's parameters: domain URL
    // first, then time periods.
    return new UsherBuilder_Module_TimePeriodIconURLs$app_releaseFactory(domainUrlProvider, timePeriodsProvider);
  }

  public static Map<String, String> timePeriodIconURLs$app_release(String domainUrl,
      TimePeriod[] timePeriods) {
    // Only the map reference is checked, so an empty map passes this check.
    return Preconditions.checkNotNull(UsherBuilder.Module.timePeriodIconURLs$app_release(domainUrl, timePeriods), "Cannot return null from a non-@Nullable @Provides method");
  }
}
