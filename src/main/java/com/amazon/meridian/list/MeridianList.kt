package com.amazon.meridian.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R
import com.amazon.meridian.theme.MeridianThemeShape

/**
 * Meridian List.
 *
 * <i>Inherits</i>: [RecyclerView]
 * <hr>
 *
 * Meridian List renders a list of items as list of [MeridianListItem].
 *
 * This class internally uses [RecyclerView] to render the items, so the recycler view's behaviours apply to [MeridianList].
 * Change the [layoutManager] to layout items differently.
 *
 * Usage:
 *  - xml
 *  ```xml
 *  <com.amazon.meridian.list.MeridianList
 *    android:id="@+id/list_parent"
 *    android:layout_width="match_parent"
 *    android:layout_height="wrap_content" />
 *  ```
 *
 * By default, [MeridianList] uses [LinearLayoutManager].
 *
 * Styled by the `meridianListStyle` theme attribute.
 */
class MeridianList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  RecyclerView(context, attrs, R.attr.meridianListStyle) {
  init {
    // The default layout manager; replacing layoutManager changes how items are laid out.
    layoutManager = LinearLayoutManager(context)
    // Stops the list from taking part in nested scrolling with a scrolling parent.
    isNestedScrollingEnabled = false
    clipToPadding = false
    // Adapter content changes may change this view's own size, e.g. with wrap_content height.
    setHasFixedSize(false)
    addItemDecoration(
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // The theme's horizontal divider is drawn between vertically stacked items.
        setDrawable(MeridianThemeShape.horizontalDivider(context))
      },
    )
  }
}
