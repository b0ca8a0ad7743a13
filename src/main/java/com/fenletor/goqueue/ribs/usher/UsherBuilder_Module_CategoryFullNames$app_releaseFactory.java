/*
 * Supplies a map of String to String by reading a Context and a map from String to Category arrays
 * from its two providers and passing both to UsherBuilder.Module.categoryFullNames$app_release.
 * The map input has the same type that the CategoryRelations factories produce. Nothing is cached,
 * so each get call asks both providers again and calls the module method again.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import com.fenletor.goqueue.model.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UsherBuilder_Module_CategoryFullNames$app_releaseFactory implements Factory<Map<String, String>> {
  private final Provider<Context> contextProvider;

  private final Provider<Map<String, Category[]>> categoryRelationsProvider;

  public UsherBuilder_Module_CategoryFullNames$app_releaseFactory(
      Provider<Context> contextProvider,
      Provider<Map<String, Category[]>> categoryRelationsProvider) {
    this.contextProvider = contextProvider;
    this.categoryRelationsProvider = categoryRelationsProvider;
  }

  @Override
  public Map<String, String> get() {
    // Java evaluates arguments left to right, so the Context is fetched before the relations map
    // on every call.
    return categoryFullNames$app_release(contextProvider.get(), categoryRelationsProvider.get());
  }

  public static UsherBuilder_Module_CategoryFullNames$app_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<Map<String, Category[]>> categoryRelationsProvider) {
    return new UsherBuilder_Module_CategoryFullNames$app_releaseFactory(contextProvider, categoryRelationsProvider);
  }

  public static Map<String, String> categoryFullNames$app_release(Context context,
      Map<String, Category[]> categoryRelations) {
    // A null result from the module method is not passed on; checkNotNull throws
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(UsherBuilder.Module.categoryFullNames$app_release(context, categoryRelations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
