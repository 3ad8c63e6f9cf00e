/*
 * Checks the Meridian widgets by building them in code under the app's theme, driving them through
 * setters and performClick, then reading back view visibility, checked state, listener calls and
 * drawable resources. Each test makes its own widgets from the one themed context, so no widget
 * state passes between tests. In the long test the alert's dismiss views are looked up once and
 * their visibility is read again after each setter. Each setter therefore has to update those same
 * views rather than replace them.
 */
package com.amazon.meridian

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.amazon.meridian.alert.MeridianAlert
import com.amazon.meridian.button.MeridianButton
import com.amazon.meridian.checkbox.MeridianCheckbox
import com.amazon.meridian.expander.MeridianExpander
import com.amazon.meridian.radiobutton.MeridianRadioButton
import com.amazon.meridian.tag.MeridianTag
import com.amazon.meridian.toggle.MeridianToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

// The Meridian widgets under the app's theme: their states follow the setters and clicks.
@RunWith(RobolectricTestRunner::class)
class MeridianWidgetsTest {
    /**
     * The application is wrapped in the app's AppTheme so the widgets resolve their theme
     * attributes as they would in the app. That style comes from the app module's R, while the
     * view, drawable and dimen ids below come from this package's R.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.amazon.primenow.seller.android.R.style.AppTheme)

    @Test
    fun statesFollowSettersAndClicks() {
        val alert = MeridianAlert(context).apply { setSize(MeridianAlert.Size.MEDIUM); setClose(true) }
        val mediumClose = alert.findViewById<View>(R.id.meridian_alert_dismiss_medium)
        val largeClose = alert.findViewById<View>(R.id.meridian_alert_dismiss_large)
        // With size MEDIUM and close on, only the medium dismiss view shows and the large one
        // stays GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(mediumClose.visibility, largeClose.visibility))
        alert.setSize(MeridianAlert.Size.XLARGE)
        // XLARGE hides both dismiss views even though close is still on.
        assertEquals(listOf(View.GONE, View.GONE), listOf(mediumClose.visibility, largeClose.visibility))
        // Back at LARGE, with close still set from the first apply, the large dismiss view shows,
        // and setting a title makes the large title view visible.
        alert.setSize(MeridianAlert.Size.LARGE); alert.setTitle("Title")
        assertEquals(View.VISIBLE, largeClose.visibility)
        assertEquals(View.VISIBLE, alert.findViewById<View>(R.id.meridian_alert_title_large).visibility)

        val changes = mutableListOf<Boolean>()
        val checkbox = MeridianCheckbox(context).apply {
            setOnCheckedChangeListener(object : MeridianCheckbox.OnCheckedChangeListener {
                override fun onCheckedChanged(view: MeridianCheckbox?, isChecked: Boolean) { changes.add(isChecked) }
            })
        }
        // Starting unchecked, two clicks must report true and then false, one listener call per
        // click.
        checkbox.performClick(); checkbox.performClick()
        assertEquals(listOf(true, false), changes)

        val group = RadioGroup(context)
        // Each radio gets a generated id and the RadioGroup as parent, which the group needs to
        // keep a single button checked, so clicking the second unchecks the first.
        val radios = List(2) { MeridianRadioButton(context).also { r -> r.id = View.generateViewId(); group.addView(r) } }
        radios[0].performClick(); radios[1].performClick()
        assertEquals(listOf(false, true), radios.map { it.isChecked })

        val toggle = MeridianToggle(context)
        toggle.performClick()
        assertTrue(toggle.isChecked)

        val expander = MeridianExpander(context).apply { setTitle("Details"); addView(MeridianTag(context)) }
        val opened = mutableListOf<Boolean>()
        expander.setOnOpenedChangeListener(object : MeridianExpander.OnOpenedChangeListener {
            override fun onOpened(isOpened: Boolean) { opened.add(isOpened) }
        })
        val content = expander.findViewById<View>(R.id.meridian_expander_content)
        // A click on the header opens the expander and reports true once.
        expander.findViewById<View>(R.id.meridian_expander_header).performClick()
        assertEquals(listOf(true), opened)
        assertEquals(View.VISIBLE, content.visibility)
        // Closing through setExpanded adds nothing to the list: only the header click is expected
        // to reach the listener.
        expander.setExpanded(false)
        assertEquals(listOf(true), opened)

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving the button the params it would have
        // inside a LinearLayout.
        val button = MeridianButton(context).apply { layoutParams = LinearLayout.LayoutParams(-1, -2); setText("Go") }
        button.isEnabled = false
        assertFalse(button.isEnabled)
    }

    @Test
    fun xlargeInformationalAlertShowsTheInformationalIcon() {
        val alert = MeridianAlert(context).apply { setSize(MeridianAlert.Size.XLARGE); setType(MeridianAlert.Type.INFORMATIONAL) }
        val icon = alert.findViewById<ImageView>(R.id.meridian_alert_icon_xlarge).drawable
        // Robolectric's drawable shadow keeps the resource id the drawable was made from, so this
        // compares resources rather than pixels.
        assertEquals(R.drawable.meridian_alert_informational_large, Shadows.shadowOf(icon).createdFromResId)
    }

    @Test
    fun buttonMadeInCodeTakesTextAndSizeBeforeItHasAParent() {
        // Unlike the first test, no layoutParams are set: text and size must apply to a button
        // with no parent, and LARGE must set minimumHeight to the large height dimension.
        val button = MeridianButton(context).apply { setText("Go"); setSize(MeridianButton.Size.LARGE) }
        assertEquals(context.resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightLarge), button.minimumHeight)
    }
}
