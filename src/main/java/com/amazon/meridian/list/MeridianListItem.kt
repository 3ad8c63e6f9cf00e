package com.amazon.meridian.list

import android.graphics.drawable.Drawable
import com.amazon.meridian.icon.MeridianIcon

/**
 * Meridian List Item.
 *
 * <hr>
 *
 * Use this as a data holder for [MeridianList] items.
 *
 * Meridian List Item can be one of the following [Type]:
 *  1. [PARENT]
 *  2. [ACTION]
 *  3. [TOGGLE]
 *  4. [CHECK_BOX]
 *
 * @property id optional id for every instance of [MeridianListItem]
 * @property type instance of [MeridianListItem.Type]
 * @property label required value for every instance of [MeridianListItem]
 * @property text optional parameter for [PARENT]
 * @property value optional parameter for [PARENT]
 * @property action optional parameter for [ACTION]
 * @property icon takes the Meridian [MeridianIcon.Icon] for [PARENT]
 * @property customIcon takes the custom icon as [Drawable] for [PARENT]
 * @property checkBox optional parameter for [CHECK_BOX]
 * @property toggle optional parameter for [TOGGLE]
 * @see [MeridianList]
 */
data class MeridianListItem(
  val id: String? = null,
  val type: Type,
  val label: String,
  val text: String? = null,
  val value: String? = null,
  val action: String? = null,
  val icon: MeridianIcon.Icon? = null,
  val customIcon: Drawable? = null,
  val checkBox: Boolean? = false,
  val toggle: Boolean? = false,
) {
  /**
   * Types of list items allowed.
   *
   * @see [MeridianListItem]
   */
  enum class Type {
    /**
     * ListAdapter maps each constant to its own view type and layout in an exhaustive when. The
     * mapping is explicit, so reordering these constants does not change it, but adding one needs
     * a new branch there.
     */
    PARENT,
    ACTION,
    TOGGLE,
    CHECK_BOX,
  }
}
