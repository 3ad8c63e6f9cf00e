/*
 * Builds one vertical LinearLayout holding every type of alert, tag and button together with
 * single examples of the other controls in set states, then measures it at 1080 pixels wide, draws
 * it into a bitmap and writes a PNG. Nothing is asserted: the test passes as long as every widget
 * can be constructed, measured, laid out and drawn under the app theme.
 */
package com.amazon.meridian

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.amazon.meridian.alert.MeridianAlert
import com.amazon.meridian.button.MeridianButton
import com.amazon.meridian.checkbox.MeridianCheckbox
import com.amazon.meridian.expander.MeridianExpander
import com.amazon.meridian.expander.MeridianExpanderContent
import com.amazon.meridian.input.MeridianInput
import com.amazon.meridian.radiobutton.MeridianRadioButton
import com.amazon.meridian.tag.MeridianTag
import com.amazon.meridian.toggle.MeridianToggle
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

// The meridian example (README): the UI kit's widgets that the app's own screens don't show, in their states, drawn
// with Android's own graphics to target/meridian_example.png. Its own JVM runs it (pom: meridian-example).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeridianExampleTest {
    /**
     * The widgets read theme attributes, so they are created under the app theme instead of the
     * bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.amazon.primenow.seller.android.R.style.AppTheme)

    @Test
    fun meridianExampleScreenshot() {
        val screen = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        // Every child gets full width and wraps its height, so the screen's measured height is the
        // sum of its children's heights.
        fun add(v: View) = screen.addView(v, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        MeridianAlert.Type.values().forEach { t -> add(MeridianAlert(context).apply { setType(t); setSize(MeridianAlert.Size.MEDIUM); setMessage("$t alert"); setClose(true) }) }
        add(MeridianAlert(context).apply { setType(MeridianAlert.Type.INFORMATIONAL); setSize(MeridianAlert.Size.LARGE); setTitle("Large alert"); setClose(true) })
        // The tags share one row, since a LinearLayout is horizontal by default.
        val tags = LinearLayout(context)
        MeridianTag.Type.values().forEach { t -> tags.addView(MeridianTag(context).apply { setType(t); setText(t.name) }) }
        add(tags)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        MeridianButton.Type.values().forEach { t -> add(MeridianButton(context).apply { layoutParams = LinearLayout.LayoutParams(-1, -2); setType(t); setText("$t button") }) }
        add(MeridianButton(context).apply { layoutParams = LinearLayout.LayoutParams(-1, -2); setText("Disabled button"); isEnabled = false })
        add(MeridianCheckbox(context).apply { setText("Checked box"); isChecked = true })
        add(MeridianCheckbox(context).apply { setText("Unchecked box") })
        add(MeridianRadioButton(context).apply { text = "Selected radio"; isChecked = true })
        add(MeridianToggle(context).apply { text = "Toggle on"; isChecked = true })
        add(MeridianInput(context).apply { setLabel("Input in error"); text = "bad value"; setError(true) })
        add(MeridianExpander(context).apply { setTitle("Expanded expander"); addView(MeridianExpanderContent(context).apply { addView(MeridianTag(context).apply { setText("inside") }) }); setExpanded(true) })

        val width = 1080
        // Width is exact and height is UNSPECIFIED, so the layout reports its full natural height,
        // which then sizes the bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // layout has to follow measure and come before draw; otherwise the children have no
        // positions.
        screen.layout(0, 0, width, screen.measuredHeight)
        val bitmap = Bitmap.createBitmap(width, screen.measuredHeight, Bitmap.Config.ARGB_8888)
        // GraphicsMode NATIVE makes drawing onto this bitmap-backed Canvas produce real pixels.
        screen.draw(android.graphics.Canvas(bitmap))
        // The path is relative, so it resolves against the test JVM's working directory; mkdirs
        // creates the directory when it is missing.
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        File("target/meridian_example.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
