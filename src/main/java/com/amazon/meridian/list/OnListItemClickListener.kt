package com.amazon.meridian.list

/**
 * Told about clicks and check changes on the items of a [ListAdapter], with the item's position.
 */
interface OnListItemClickListener {
  fun onParentItemClicked(position: Int, item: MeridianListItem)

  fun onActionItemClicked(position: Int, item: MeridianListItem)

  fun onToggleItemChecked(position: Int, item: MeridianListItem, isChecked: Boolean)

  fun onCheckBoxItemChecked(position: Int, item: MeridianListItem, isChecked: Boolean)
}
