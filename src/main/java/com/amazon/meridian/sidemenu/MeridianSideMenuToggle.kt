/*
 * Sets up an ActionBarDrawerToggle for the given drawer and masthead, turns off the drawer
 * indicator, and uses the menu drawable tinted with a theme color as the home-as-up icon instead.
 * The indicator is switched off before the icon is set, so the toggle shows this tinted icon.
 */
package com.amazon.meridian.sidemenu

import android.app.Activity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.amazon.meridian.R
import com.amazon.meridian.masthead.MeridianMasthead
import com.amazon.meridian.theme.themeColor

/**
 * A [ActionBarDrawerToggle] wrapper that hides the drawer indicator and uses a tinted menu icon.
 */
class MeridianSideMenuToggle(
        private val mActivity: Activity,
        drawerLayout: DrawerLayout,
        masthead: MeridianMasthead?,
        openDrawerContentDescRes: Int,
        closeDrawerContentDescRes: Int)
        : ActionBarDrawerToggle(mActivity, drawerLayout, masthead, openDrawerContentDescRes,
    closeDrawerContentDescRes) {

    init {
        isDrawerIndicatorEnabled = false
        updateMenuIcon()
    }

    private fun updateMenuIcon() {
        val menuIcon = ContextCompat.getDrawable(
            mActivity, R.drawable.meridian_menu)

        // If the drawable cannot be loaded, no home-as-up icon is set.
        menuIcon?.let {
            val tintColor = mActivity.themeColor(
                R.attr.meridianSideMenuLinkForegroundDefault)
            // The drawable is wrapped so the tint goes through DrawableCompat.
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrappedDrawable, tintColor)

            // Set the menu icon.
            this.setHomeAsUpIndicator(wrappedDrawable)
        }
    }
}
