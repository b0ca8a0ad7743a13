/*
 * Builds a CategoryInteractor outside dependency injection by assigning its four fields straight
 * from the arguments; this code sets no presenter.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Label;

import java.util.Map;

public class TestCategoryInteractor {
  /**
   * Private constructor, so the class is used only through its static create method.
   */
  private TestCategoryInteractor() {

  }

  public static CategoryInteractor create(Category[] categories,
                                          Map<String, Label> labels,
                                          Relay<Boolean> loading,
                                          CategoryInteractor.Listener listener) {
    CategoryInteractor categoryInteractor = new CategoryInteractor();
    categoryInteractor.categories = categories;
    categoryInteractor.labels = labels;
    categoryInteractor.loading = loading;
    categoryInteractor.listener = listener;
    return categoryInteractor;
  }

}
