/*
 * Shows an array of choices as fixed-size cards in a RecyclerView and reports taps through
 * Listener. onCreateViewHolder inflates a card, sizes it to cardViewWidth by cardViewHeight, and
 * applies cardViewStyle colours, text sizes and backgroundDrawable when the holder is created.
 * onBindViewHolder then only fills in the text, shows or hides optional parts, loads the icon and
 * sets the click handler. There is a single view type.
 */
package com.fenletor.goqueue.ribs.client.selection.util

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.textSizeInSp

class ChoicesAdapter(
  private val dataSource: Array<Choice>,
  private val cardViewWidth: Int,
  private val cardViewHeight: Int,
  private val backgroundDrawable: Drawable,
  private val cardViewStyle: ClientStyle.CardViewStyle,
  private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class ViewHolderType {

    Choice;

    companion object {
      private val types = values().associateBy { it.ordinal }
      /**
       * Maps a view-type int back to the enum by ordinal, so 0 gives Choice and any other value
       * throws IllegalArgumentException.
       */
      fun init(value: Int) = types[value] ?: throw IllegalArgumentException("Required value was null.")
    }
  }

  interface Listener {
    fun onChoiceClick(choice: Choice)
  }

  override fun getItemCount(): Int {
    return dataSource.size
  }

  /**
   * Every position reports Choice's ordinal, 0, so the when in onCreateViewHolder always takes the
   * Choice branch.
   */
  override fun getItemViewType(position: Int): Int = ViewHolderType.Choice.ordinal

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    return when (ViewHolderType.init(viewType)) {
      ViewHolderType.Choice -> {

        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.viewholder_client_choice, parent, false)

        // Inflating with parent and attachToRoot false gives the view layout params from parent,
        // so they can be resized here before the holder is returned.
        itemView.layoutParams.apply {
          width = cardViewWidth
          height = cardViewHeight
        }

        with(ChoiceViewHolder(itemView)) {
          // SRC_IN paints iconTintColor over the icon's opaque pixels only, keeping its shape.
          icon.setColorFilter(cardViewStyle.iconTintColor, PorterDuff.Mode.SRC_IN)
          titleTc.setTextColor(cardViewStyle.textColor)
          titleTc.textSizeInSp(cardViewStyle.textSize.tc)
          titleEn.setTextColor(cardViewStyle.textColor)
          titleEn.textSizeInSp(cardViewStyle.textSize.en)
          remark.setTextColor(cardViewStyle.subTextColor)
          remark.textSizeInSp(cardViewStyle.subTextSize)
          highlightedTextTc.setTextColor(cardViewStyle.highlightTextColor)
          highlightedTextTc.textSizeInSp(cardViewStyle.highlightTextSize.tc)
          highlightedTextEn.setTextColor(cardViewStyle.highlightTextColor)
          highlightedTextEn.textSizeInSp(cardViewStyle.highlightTextSize.en)
          highlightedArea.setBackgroundColor(cardViewStyle.highlightBackgroundColor)

          //Set background drawable
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (itemView.background as? RippleDrawable)?.apply {
              // Swaps in backgroundDrawable for the layer with this id while keeping the ripple.
              // If the background is not a RippleDrawable, it is left unchanged.
              setDrawableByLayerId(R.id.item_client_ripple_background, backgroundDrawable)
            }
          } else {
            // Before Lollipop the whole background is replaced, so no ripple effect is kept.
            itemView.background = backgroundDrawable
          }

          // Returns the styled holder as the result of with, and of the when branch.
          this
        }
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val choice = dataSource[position]

    when (holder) {
      is ChoiceViewHolder -> {
        holder.titleTc.text = choice.titleTc
        holder.titleEn.text = choice.titleEn
        holder.remark.text = choice.remark
        holder.highlightedTextTc.text = choice.highlightedTextTc
        holder.highlightedTextEn.text = choice.highlightedTextEn

        // Only a null remark hides the view, so an empty string still takes up space.
        holder.remark.visibility = if (choice.remark != null) View.VISIBLE else View.GONE
        // The highlight area stays visible if either language's text is non-null. For example, a
        // null highlightedTextTc with a non-null highlightedTextEn keeps it shown.
        holder.highlightedArea.visibility = if (choice.highlightedTextTc == null && choice.highlightedTextEn == null) View.GONE else View.VISIBLE

        holder.icon.visibility = if (choice.iconUrl == null) View.GONE else View.VISIBLE
        choice.iconUrl?.let {
          GlideApp.with(holder.itemView.context).load(it).into(holder.icon)
        }

        // Set again on every bind, so a recycled holder reports the choice it now shows.
        holder.itemView.setOnClickListener {
          listener.onChoiceClick(choice)
        }
      }
    }
  }

  /**
   * Holds the card's views. The fields are lateinit and filled only by ButterKnife, so they must
   * be bound before the adapter styles them.
   */
  class ChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.imageView_client_choice)
    lateinit var icon: AppCompatImageView
    @BindView(R.id.textView_client_choice_titleTc)
    lateinit var titleTc: AppCompatTextView
    @BindView(R.id.textView_client_choice_titleEn)
    lateinit var titleEn: AppCompatTextView
    @BindView(R.id.textView_client_choice_remark)
    lateinit var remark: AppCompatTextView
    @BindView(R.id.viewGroup_client_choice_highlight)
    lateinit var highlightedArea: ViewGroup
    @BindView(R.id.textView_client_choice_highlightedTextTc)
    lateinit var highlightedTextTc: AppCompatTextView
    @BindView(R.id.textView_client_choice_highlightedTextEn)
    lateinit var highlightedTextEn: AppCompatTextView

    init {
      // Must run in init, because onCreateViewHolder reads the fields right after construction.
      ButterKnife.bind(this, view)
    }
  }

}
