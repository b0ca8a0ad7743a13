/*
 * Shows one vertical radio group per time period inside a flex layout. Each group has the period's
 * icon and name as a header and a button for every leaf category reachable from that period's
 * category codes. A button's value, the period code plus the category code, keys a map back to its
 * period and category. When a CategoryButton is checked, that pair goes out through a relay the
 * interactor subscribes to. onFinishInflate must run before updateView, because it binds the
 * divider and dimensions the groups use.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import butterknife.BindDimen
import butterknife.BindDrawable
import butterknife.ButterKnife
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.util.CategorySelectorViewModel
import com.fenletor.goqueue.ribs.usher.ui.CategoryButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioGroup
import com.fenletor.goqueue.ribs.usher.ui.RadioFlexGroup
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import com.fenletor.goqueue.ribs.usher.ui.TimePeriodHeader
import io.reactivex.Observable

class CategorySelectorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RadioFlexGroup(context, attrs, defStyle),
    CategorySelectorInteractor.CategorySelectorPresenter {

    //region Bindings
    @BindDrawable(R.drawable.divider_usher_categoryselector_categories)
    lateinit var radioGroupDivider: Drawable

    // Primitive Ints can't be lateinit, so these are @JvmField fields that ButterKnife writes
    // directly, and they read 0 until bind runs.
    @BindDimen(R.dimen.usher_categorySelector_button_height)
    @JvmField
    var buttonHeight: Int = 0

    @BindDimen(R.dimen.usher_categorySelector_timePeriod_height)
    @JvmField
    var headerHeight: Int = 0

    @BindDimen(R.dimen.usher_categorySelector_radioGroup_width)
    @JvmField
    var categoryGroupWidth: Int = 0
    //endregion Bindings

    private val selectedEvent: Relay<Pair<TimePeriod, Category>> =
        PublishRelay.create<Pair<TimePeriod, Category>>().toSerialized()
    // Keyed by timePeriod.code + category.code and rebuilt on every updateView. It must exist
    // before any check event arrives, or reading it throws.
    private lateinit var buttonMapping: HashMap<String, Pair<TimePeriod, Category>>
    // Stored before the buttons are built because addCategoryButtons reads labels from it.
    private lateinit var categoryFullNames: Map<String, String>

    override fun onFinishInflate() {
        super.onFinishInflate()

        ButterKnife.bind(this)

        setListener(
            object: IRadioGroup.Listener {
                // A null or non-CategoryButton checked button is ignored, and requireNotNull
                // throws IllegalArgumentException if a button's value is missing from
                // buttonMapping.
                override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {
                    (checkedButton as? CategoryButton)?.let {
                        selectedEvent.accept(requireNotNull(buttonMapping[it.value]))
                    }
                }
            })
    }

    override fun updateView(viewModel: CategorySelectorViewModel) {
        // Reset mapping.
        buttonMapping = HashMap()
        categoryFullNames = viewModel.categoryFullNames

        // Periods are laid out in array order and buttons in categoryCodes order. first throws
        // NoSuchElementException if a code has no matching category in viewModel.categories.
        viewModel.timePeriods.forEach { timePeriod ->
            // Create new radio group.
            val radioGroup = RadioGroup(context).apply {
                orientation = LinearLayout.VERTICAL
                dividerDrawable = radioGroupDivider
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so every group has the same fixed
                // width and is as tall as its header and buttons.
                layoutParams = FlexboxLayout.LayoutParams(categoryGroupWidth, -2)
            }

            // Create new header.
            TimePeriodHeader(context).apply {
                if (timePeriod.iconUrl != null) {
                    // The URL is domainUrl and iconUrl joined with no separator, so any slash must
                    // come from one of them. Without an iconUrl the icon is hidden instead.
                    GlideApp.with(context)
                            .load(viewModel.domainUrl + timePeriod.iconUrl)
                            .into(icon)
                }
                else icon.visibility = View.GONE
                label.text = timePeriod.name.tc
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight)
            }.also { radioGroup.addView(it) }

            // Construct radio group.
            timePeriod.categoryCodes.forEach { categoryCode ->
                viewModel.categories.first { category -> category.code == categoryCode }.let { category ->
                    addCategoryButtons(radioGroup, timePeriod, category, viewModel.selectedTimePeriodCode, viewModel.selectedCategoryCode)
                }
            }

            // Add the group to this selector.
            addView(radioGroup)
        }
    }

    // Walks the category tree depth-first and adds buttons only for leaves. A category with
    // subcategories A1 and A2 yields two buttons, A1 then A2, and none of its own. isNullOrEmpty
    // treats a null and an empty subcategory list alike as a leaf.
    private fun addCategoryButtons(radioGroup: RadioGroup,
                                   timePeriod: TimePeriod,
                                   category: Category,
                                   selectedTimePeriodCode: String,
                                   selectedCategoryCode: String
    ) {
        // Recursive to get all the leaf categories.
        if (category.subCategories.isNullOrEmpty() == false) {
            // Non-null here because of the check above.
            category.subCategories!!.forEach { subCategory ->
                addCategoryButtons(radioGroup, timePeriod, subCategory, selectedTimePeriodCode, selectedCategoryCode)
            }
            return
        }

        // Construct button for each leaf category.
        val value = timePeriod.code + category.code
        // For period code "AM" and category code "C1", both the button value and the map key are
        // "AMC1".
        buttonMapping[value] = Pair(timePeriod, category)

        CategoryButton(context).apply {
            // Labels come from the full-name map by leaf code, not from the category object.
            label.text = categoryFullNames[category.code]
            this.value = value
            // Checked only when both codes match, e.g. selectedTimePeriodCode "AM" with
            // selectedCategoryCode "C1" checks the "AMC1" button.
            isChecked = timePeriod.code == selectedTimePeriodCode && category.code == selectedCategoryCode
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)
        }.also { radioGroup.addView(it) }
    }

    // hide() stops callers from casting back to the relay and pushing values. The relay is
    // serialized, so accepts from several threads are delivered one at a time, and as a relay it
    // never completes or errors.
    override fun selectCategory(): Observable<Pair<TimePeriod, Category>> {
        return selectedEvent.hide()
    }
}
