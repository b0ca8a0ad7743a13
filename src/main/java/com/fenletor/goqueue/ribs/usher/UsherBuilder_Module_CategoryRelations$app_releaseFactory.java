/*
 * Turns the Category array from its provider into a map from String to Category arrays by calling
 * the static UsherBuilder.Module.categoryRelations$app_release. Each get call fetches the array
 * from the provider again and rebuilds the map.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UsherBuilder_Module_CategoryRelations$app_releaseFactory implements Factory<Map<String, Category[]>> {
  private final Provider<Category[]> categoriesProvider;

  public UsherBuilder_Module_CategoryRelations$app_releaseFactory(
      Provider<Category[]> categoriesProvider) {
    this.categoriesProvider = categoriesProvider;
  }

  @Override
  public Map<String, Category[]> get() {
    return categoryRelations$app_release(categoriesProvider.get());
  }

  public static UsherBuilder_Module_CategoryRelations$app_releaseFactory create(
      Provider<Category[]> categoriesProvider) {
    // Builds the factory from the same single provider the constructor takes.
    return new UsherBuilder_Module_CategoryRelations$app_releaseFactory(categoriesProvider);
  }

  public static Map<String, Category[]> categoryRelations$app_release(Category[] categories) {
    // An empty map passes this check; only null throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsherBuilder.Module.categoryRelations$app_release(categories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
