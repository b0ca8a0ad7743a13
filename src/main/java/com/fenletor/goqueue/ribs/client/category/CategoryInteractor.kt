/*
 * Walks the user down a category tree to a leaf and reports the chosen path. Any level with
 * several categories is shown through the router as a selection screen and recorded in steps. A
 * lone or chosen category is appended to selections and either descends into its subcategories or,
 * at a leaf, is passed with the whole path to the listener. Coroutines run in MainScope and are
 * cancelled on resign.
 */
package com.fenletor.goqueue.ribs.client.category

import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor
import com.fenletor.goqueue.ribs.client.selection.util.Choice
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class CategoryInteractor
    : Interactor<EmptyPresenter, CategoryRouter>(), CoroutineScope by MainScope() {

  @Inject lateinit var categories: Array<Category>
  @Inject lateinit var labels: Map<String, Label>
  @Inject @Named("loading") lateinit var loading: Relay<Boolean>
  @Inject lateinit var listener: Listener

  // One array per displayed selection screen, in display order; choices are resolved against the
  // last one.
  internal val steps = CopyOnWriteArrayList<Array<Category>>()
  // Categories chosen so far, from the root down; this becomes the listener's result.
  private val selections = CopyOnWriteArrayList<Category>()

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    launch { select(categories) }
  }

  override fun willResignActive() {
    super.willResignActive()
    cancel()
  }

  // Drops the newest step and keeps only the first layer selections, e.g. [A, B, C] with layer 1
  // leaves [A].
  fun backTo(layer: Int) {
    steps.removeAt(steps.size - 1)
    val recedeIndices = selections.filterIndexed { index, _ -> index >= layer }
    if (recedeIndices.isNotEmpty()) selections.removeAll(recedeIndices)
  }

  /**
   * @param origin is the index of previous steps where [categories] will start rendered there
   */
  internal suspend fun select(categories: Array<Category>, origin: Int? = null) {
    loading.accept(true)
    // A lone category recurses with the caller's base, so auto-selected single levels share the
    // screen origin; with selections [A] and origin null, base is 1.
    val base: Int = origin ?: selections.size
    if (categories.size > 1) {
      var title = labels.find("sys-title-select-category")
      // The last selected category's selectionTitle, when non-null, replaces the default label.
      if (selections.isNotEmpty()) selections.last().selectionTitle?.let { title = it }
      display(title, categories, base)
    } else {
      val category = categories.first()
      val subCategories = category.subCategories
      selections.add(category)
      if (subCategories != null && subCategories.isNotEmpty()) {
        select(subCategories, base)
      } else {
        val result = withContext(Schedulers.computation().asCoroutineDispatcher()) {
          // Snapshot of the path taken off the main thread before it reaches the listener.
          selections.toTypedArray()
        }
        listener.onCategoriesSelected(result)
      }
    }
    loading.accept(false)
  }

  internal suspend fun display(title: Label, categories: Array<Category>, previous: Int) {
    val pairs = withContext(Schedulers.computation().asCoroutineDispatcher()) {
      categories.map { Choice(it.code, it.name.tc, it.name.en, null, null, null, null) }.toTypedArray()
    }
    router.attachSelection(title, pairs, previous)
    // Recorded after attaching, so steps.last() is the screen whose choice arrives next.
    steps.add(categories)
  }

  inner class SelectionListener : SelectionInteractor.Listener {

    override fun onSelectionMade(choice: Choice) {
      launch {
        // The choice value is matched against the codes of the latest step.
        val category = steps.last().first { it.code == choice.value }
        select(arrayOf(category))
      }
    }
  }

  interface Listener {
    fun onCategoriesSelected(categories: Array<Category>)
  }
}
