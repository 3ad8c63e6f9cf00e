/*
 * Turns a list of MeridianListItem into RecyclerView rows, using one of four layouts per item
 * type. getItemViewType maps each item's Type to an int. onCreateViewHolder inflates the layout
 * and holder for that int, and onBindViewHolder casts the holder back by the same int and fills it
 * from the item at that position. Each bind also installs a callback that forwards the position
 * and item to OnListItemClickListener. Holders are recycled, so the optional views and listeners
 * are set in every branch of their checks rather than left from a previous row.
 */
package com.amazon.meridian.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R
import com.amazon.meridian.list.MeridianListItem.Type.ACTION
import com.amazon.meridian.list.MeridianListItem.Type.CHECK_BOX
import com.amazon.meridian.list.MeridianListItem.Type.PARENT
import com.amazon.meridian.list.MeridianListItem.Type.TOGGLE

internal class ListAdapter(
  private val mContext: Context,
  private var mItems: ArrayList<MeridianListItem>,
  private var mOnListItemClickListener: OnListItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * PARENT's view type; it is also the fallback branch in onCreateViewHolder and onBindViewHolder.
   */
  private var mParent = 0

  private val mLayoutInflater: LayoutInflater

  init {
    mLayoutInflater = LayoutInflater.from(mContext)
  }

  /**
   * These ints must differ from mParent and from each other, because each when picks the first
   * branch whose value matches.
   */
  private val mAction = 1
  private val mToggle = 2
  private val mCheckBox = 3

  /**
   * For example, a TOGGLE item yields 2, so RecyclerView creates and reuses
   * ToggleListItemViewHolder for it.
   */
  override fun getItemViewType(position: Int) = when (mItems[position].type) {
    PARENT -> mParent
    ACTION -> mAction
    TOGGLE -> mToggle
    CHECK_BOX -> mCheckBox
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      mAction -> {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        mLayoutInflater.inflate(R.layout.meridian_list_item_action, parent, false).let {
          ActionListItemViewHolder(it)
        }
      }
      mToggle -> {
        mLayoutInflater.inflate(R.layout.meridian_list_item_toggle, parent, false).let {
          ToggleListItemViewHolder(it)
        }
      }
      mCheckBox -> {
        mLayoutInflater.inflate(R.layout.meridian_list_item_check_box, parent, false).let {
          CheckBoxListItemViewHolder(it)
        }
      }
      else -> {
        // Any unmatched view type gets the parent layout, which in practice means mParent.
        mLayoutInflater.inflate(R.layout.meridian_list_item_parent, parent, false).let {
          ParentListItemViewHolder(it)
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return mItems.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // itemViewType is the value getItemViewType gave when this holder was created, so each cast
    // matches the holder class built for that value.
    when (holder.itemViewType) {
      mAction -> configureActionViewHolder(holder as ActionListItemViewHolder, position)
      mToggle -> configureToggleViewHolder(holder as ToggleListItemViewHolder, position)
      mCheckBox -> configureCheckBoxViewHolder(holder as CheckBoxListItemViewHolder, position)
      else -> configureParentViewHolder(holder as ParentListItemViewHolder, position)
    }
  }

  private fun configureParentViewHolder(holder: ParentListItemViewHolder, position: Int) {
    // The click lambdas below capture this position, so their callbacks report the index as of
    // this bind.
    val item = mItems[position]

    // label
    holder.label.setText(item.label)

    // text
    if (item.text.isNullOrBlank()) {
      // Null and whitespace-only text both count as blank, and GONE makes the row take no space
      // for that view.
      holder.text.visibility = View.GONE
    } else {
      holder.text.visibility = View.VISIBLE
      holder.text.setText(item.text)
    }

    // value
    if (item.value.isNullOrBlank()) {
      holder.value.visibility = View.GONE
    } else {
      holder.value.visibility = View.VISIBLE
      holder.value.setText(item.value)
    }

    // icon
    when {
      // A custom drawable takes precedence over a Meridian icon when both are set.
      item.customIcon != null -> {
        holder.icon.visibility = View.VISIBLE
        holder.icon.setCustomIcon(item.customIcon)
      }
      item.icon != null -> {
        holder.icon.visibility = View.VISIBLE
        // The custom icon is set to null before the Meridian icon, since this holder may have
        // shown a custom drawable earlier.
        holder.icon.setCustomIcon(null)
        holder.icon.setIcon(item.icon)
      }
      else -> holder.icon.visibility = View.GONE
    }

    // chevron
    holder
      .chevron
      .scaleX = if (mContext.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
      // The chevron keeps its drawn direction in left-to-right layouts and is mirrored
      // horizontally with -1 in right-to-left ones.
      1f
    } else {
      -1f
    }

    // click listener
    holder.itemView.setOnClickListener { mOnListItemClickListener.onParentItemClicked(position, item) }
  }

  private fun configureActionViewHolder(holder: ActionListItemViewHolder, position: Int) {
    val item = mItems[position]

    // label
    holder.label.setText(item.label)

    // action
    if (item.action.isNullOrBlank()) {
      holder.action.visibility = View.GONE
      // Removes any listener left by a recycled row, so tapping a row without action text does not
      // report onActionItemClicked.
      holder.itemView.setOnClickListener(null)
    } else {
      holder.action.visibility = View.VISIBLE
      holder.action.setText(item.action)

      // click listener
      holder.itemView.setOnClickListener { mOnListItemClickListener.onActionItemClicked(position, item) }
    }
  }

  /**
   * Only the label and the check-change listener are bound here; the item's toggle field is not
   * read.
   */
  private fun configureToggleViewHolder(holder: ToggleListItemViewHolder, position: Int) {
    val item = mItems[position]

    // label
    holder.label.setText(item.label)

    // toggle
    holder.toggle.setOnCheckedChangeListener { _, isChecked ->
      mOnListItemClickListener.onToggleItemChecked(
        position,
        item,
        isChecked,
      )
    }
  }

  /**
   * The whole row is the tap target, and the check box shows the label itself.
   */
  private fun configureCheckBoxViewHolder(holder: CheckBoxListItemViewHolder, position: Int) {
    val item = mItems[position]

    // label
    holder.checkBox.setText(item.label)

    // check box
    holder.itemView.setOnClickListener {
      // The box is flipped first, so the callback receives the new state: an unchecked box reports
      // true.
      holder.checkBox.setChecked(!holder.checkBox.isChecked())
      mOnListItemClickListener.onCheckBoxItemChecked(
        position,
        item,
        holder.checkBox.isChecked(),
      )
    }
  }
}
