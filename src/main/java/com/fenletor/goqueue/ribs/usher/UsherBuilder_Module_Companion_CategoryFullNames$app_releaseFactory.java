/*
 * Provides a map of String to String by passing a Context and a map from String to Category arrays
 * to categoryFullNames$app_release on the stored Companion instance. It matches the factory that
 * calls UsherBuilder.Module directly, except that the call goes through a held Companion object.
 * Every get call fetches both inputs again from their providers, Context first, and calls the
 * module once.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import com.fenletor.goqueue.model.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_CategoryFullNames$app_releaseFactory implements Factory<Map<String, String>> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the map keyed by String whose type matches what the CategoryRelations factories build
   * from the Category array.
   */
  private final Provider<Map<String, Category[]>> categoryRelationsProvider;

  public UsherBuilder_Module_Companion_CategoryFullNames$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider,
      Provider<Map<String, Category[]>> categoryRelationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.categoryRelationsProvider = categoryRelationsProvider;
  }

  @Override
  public Map<String, String> get() {
    return categoryFullNames$app_release(module, contextProvider.get(), categoryRelationsProvider.get());
  }

  public static UsherBuilder_Module_Companion_CategoryFullNames$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Context> contextProvider,
      Provider<Map<String, Category[]>> categoryRelationsProvider) {
    return new UsherBuilder_Module_Companion_CategoryFullNames$app_releaseFactory(module, contextProvider, categoryRelationsProvider);
  }

  public static Map<String, String> categoryFullNames$app_release(
      UsherBuilder.Module.Companion instance, Context context,
      Map<String, Category[]> categoryRelations) {
    // checkNotNull returns the map itself when it is present, and throws NullPointerException with
    // this message when the module returns null.
    return Preconditions.checkNotNull(instance.categoryFullNames$app_release(context, categoryRelations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
