/*
 * Provides a map from String to Category arrays by handing the Category array from its provider to
 * the stored Companion's categoryRelations$app_release. Its output type matches the second input
 * of the CategoryFullNames factories. Each get call fetches the array again and asks the module
 * for a new map.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_CategoryRelations$app_releaseFactory implements Factory<Map<String, Category[]>> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Category[]> categoriesProvider;

  public UsherBuilder_Module_Companion_CategoryRelations$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Category[]> categoriesProvider) {
    this.module = module;
    this.categoriesProvider = categoriesProvider;
  }

  @Override
  public Map<String, Category[]> get() {
    return categoryRelations$app_release(module, categoriesProvider.get());
  }

  /**
   * Builds the factory from the same arguments as the constructor; nothing is fetched from the
   * provider until get is called.
   */
  public static UsherBuilder_Module_Companion_CategoryRelations$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Category[]> categoriesProvider) {
    return new UsherBuilder_Module_Companion_CategoryRelations$app_releaseFactory(module, categoriesProvider);
  }

  public static Map<String, Category[]> categoryRelations$app_release(
      UsherBuilder.Module.Companion instance, Category[] categories) {
    // An empty map passes this check; only null triggers the NullPointerException.
    return Preconditions.checkNotNull(instance.categoryRelations$app_release(categories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
