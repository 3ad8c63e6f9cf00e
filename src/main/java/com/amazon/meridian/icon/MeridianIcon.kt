/*
 * A compound view that shows one icon image with an optional badge over it, inflated from a layout
 * into this ConstraintLayout. The constructor reads the XML attributes into fields, then runs
 * updateBadgeForIcon, updateLayoutForIcon, updateBadge and handleTintOrInversion in that order.
 * Each public setter writes its field and reruns only the steps that depend on it. The drawable
 * shown is either a caller-supplied one or one picked from the Icon enum, and it is colored by an
 * explicit tint or else by a theme color chosen by the invert flag.
 */
package com.amazon.meridian.icon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.badge.MeridianBadge
import com.amazon.meridian.theme.themeColor

/**
 * Maps each data-binding attribute name to a setter of this class, so a binding expression such as
 * meridianBadgeValue calls setBadgeValue on every change instead of needing a separate binding
 * adapter.
 */
@BindingMethods(value = [
    BindingMethod(type = MeridianIcon::class, attribute = "meridianIconTint", method = "setTint"),
    BindingMethod(type = MeridianIcon::class, attribute = "meridianIconTintStateList", method = "setTintStateList"),
    BindingMethod(type = MeridianIcon::class, attribute = "meridianIconInvert", method = "setInverted"),
    BindingMethod(type = MeridianIcon::class, attribute = "meridianIconIcon", method = "setIcon"),
    BindingMethod(type = MeridianIcon::class, attribute = "meridianIconCustomIcon", method = "setCustomIcon"),
    BindingMethod(type = MeridianIcon::class, attribute = "meridianBadgeValue", method = "setBadgeValue"),
    BindingMethod(type = MeridianIcon::class, attribute = "meridianBadgeMaxValue", method = "setBadgeMaxValue"),
    BindingMethod(type = MeridianIcon::class, attribute = "meridianBadgeType", method = "setBadgeType")
])
/**
 * JvmOverloads emits the one- and two-argument constructors that layout inflation and Java callers
 * need, and every instance passes R.attr.meridianIconStyle to ConstraintLayout as its default
 * style attribute.
 */
open class MeridianIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, R.attr.meridianIconStyle) {

    companion object {
        const val mNoIconIndex = -1
    }

    /**
     * XML selects an entry by matching the attribute integer against value, not against the
     * ordinal, and the two stop agreeing after CLOCK: CLOSE_CIRCLE has ordinal 44 but value 45.
     * Reordering entries therefore leaves lookups intact, while changing a value breaks layouts
     * that use the old number.
     */
    enum class Icon(val value: Int) {
        ALERT(0),
        ALERT_KNOCKOUT(1),
        ARROW_DOWN_LARGE(2),
        ARROW_DOWN_SMALL(3),
        ARROW_LEFT_LARGE(4),
        ARROW_LEFT_SMALL(5),
        ARROW_RIGHT_LARGE(6),
        ARROW_RIGHT_SMALL(7),
        ARROW_UP_LARGE(8),
        ARROW_UP_SMALL(9),
        ARROWS_UP_AND_DOWN(10),
        ASLEEP(11),
        BATTERY_0(12),
        BATTERY_100(13),
        BATTERY_25(14),
        BATTERY_50(15),
        BATTERY_75(16),
        BELL(17),
        BOOKMARK(18),
        BRIGHTNESS(19),
        BULB(20),
        CALENDAR(21),
        CAMERA(22),
        CARET_DOWN(23),
        CARET_LEFT(24),
        CARET_RIGHT(25),
        CARET_UP(26),
        CHAT(27),
        CHECK_CIRCLE(28),
        CHECK_KNOCKOUT(29),
        CHECK_LARGE(30),
        CHECK_SMALL(31),
        CHEVRON_DOUBLE_LEFT(32),
        CHEVRON_DOUBLE_RIGHT(33),
        CHEVRON_DOWN_LARGE(34),
        CHEVRON_DOWN_SMALL(35),
        CHEVRON_LEFT_LARGE(36),
        CHEVRON_LEFT_SMALL(37),
        CHEVRON_RIGHT_LARGE(38),
        CHEVRON_RIGHT_SMALL(39),
        CHEVRON_SELECT(40),
        CHEVRON_UP_LARGE(41),
        CHEVRON_UP_SMALL(42),
        CLOCK(43),
        CLOSE_CIRCLE(45),
        CLOSE_KNOCKOUT(46),
        CLOSE_LARGE(47),
        CLOSE_MEDIUM(48),
        CLOSE_SMALL(49),
        COG(50),
        COLLAPSE(51),
        COPY(52),
        CREDIT_CARD(53),
        DASHBOARD(54),
        DELETE(55),
        DESKTOP(56),
        DOCUMENT(57),
        DOWNLOAD_LARGE(58),
        DOWNLOAD_SMALL(59),
        EDIT(60),
        EXCLAMATION_POINT(61),
        EXPAND(62),
        EXPORT_LARGE(63),
        EXPORT_SMALL(64),
        FILTER(65),
        FLASH(66),
        FOLDER(67),
        GEO_PIN(68),
        GLOBE(69),
        GRID(70),
        HANDLE(71),
        HEART(72),
        HELP(73),
        HELP_KNOCKOUT(74),
        HIDE(75),
        HOME(76),
        INFO(77),
        INFO_KNOCKOUT(78),
        LINK(79),
        LOCATION(80),
        LOCK(81),
        MAIL(82),
        MENU(83),
        MENU_MEATBALL(84),
        MERGE(85),
        METRICS(86),
        MICROPHONE(87),
        MINUS(88),
        MINUS_CIRCLE(89),
        MINUS_KNOCKOUT(90),
        PENCIL(91),
        PHONE(92),
        PHONE_MOBILE(93),
        PHONE_NUMBERS(94),
        PLUS(95),
        PLUS_CIRCLE(96),
        PLUS_KNOCKOUT(97),
        PRINT(98),
        REDO(99),
        REFRESH(100),
        SEARCH(101),
        SHARE(102),
        SIGN_OUT(103),
        SIGNAL_0(104),
        SIGNAL_100(105),
        SIGNAL_25(106),
        SIGNAL_50(107),
        SIGNAL_75(108),
        SOUND_OFF(111),
        SOUND_ON(112),
        STAR(113),
        SUPPORT_CHAT(114),
        SUPPORT_HEADPHONES(115),
        SYNC(116),
        THEME(117),
        THUMBS_DOWN(118),
        THUMBS_UP(119),
        TRAINING(120),
        TRASH(121),
        UNDO(122),
        UPLOAD_LARGE(123),
        UPLOAD_SMALL(124),
        USER(125),
        VEHICLE(126),
        VIEW(127),
        BOOKMARK_FILLED(128),
        CHECK_CIRCLE_FILLED(129),
        FILTER_FILLED(130),
        HEART_FILLED(131),
        PUSHPIN(132),
        PUSHPIN_FILLED(133),
        STAR_FILLED(134),
        VIEW_FILLED(135),
    }

    private var mDefaultInvert: Boolean = false
    /**
     * Zero marks "no explicit tint" because colors are plain ints. As a result, a tint of
     * 0x00000000 given through XML cannot be told apart from no tint, and such an icon is colored
     * by the inversion rule.
     */
    private var mNoTint: Int = 0
    private var mNoTintStateList: ColorStateList? = null
    /**
     * Resolved on first access and then cached. The first access happens in init after the layout
     * is inflated, so the child view already exists when it is looked up.
     */
    private val mIconImage by lazy {
        findViewById<AppCompatImageView>(R.id.meridian_icon_image)
    }
    private val mBadge by lazy {
        findViewById<MeridianBadge>(R.id.meridian_icon_badge)
    }

    /**
     * ALERT is used both when the attribute is absent and when its integer matches no Icon value.
     */
    private val mDefaultIcon = Icon.ALERT
    private var mIcon = mDefaultIcon
    private var mInvert = mDefaultInvert

    /**
     * setBadgeMaxValue clamps larger values down to this cap, while init stores the XML value
     * exactly as read. anyBadgeAttributePresent also treats a max equal to this value as "not
     * set".
     */
    private val mDefaultMaxBadgeValue = 999
    private var mBadgeMaxValue: Int? = mDefaultMaxBadgeValue

    /**
     * Sentinel for "no badge value". setBadgeValue turns null into it, so a badge value of -1
     * counts as absent in anyBadgeAttributePresent.
     */
    private val mBadgeNoValue = -1
    private var mBadgeValue: Int? = mBadgeNoValue

    /**
     * Used as the getInt default so that an absent meridianBadgeType attribute yields null from
     * the firstOrNull lookup, unless some Type actually has the value -1.
     */
    private val mBadgeNoType = -1
    private var mTint = mNoTint
    private var mTintStateList: ColorStateList? = mNoTintStateList
    private var mCustomIcon: Drawable? = null

    /**
     * Null means no type was given. updateBadge then leaves the badge's current type unchanged
     * rather than resetting it.
     */
    private var mBadgeType: MeridianBadge.Type? = null

    /**
     * This block runs after all the property initializers above because it is declared below them.
     * Moving it higher would read fields such as mDefaultIcon and mNoTint before they hold their
     * values.
     */
    init {
        /* init the layout */
        LayoutInflater.from(context).inflate(R.layout.meridian_icon, this, true)

        /* get attributes */
        val array = context.obtainStyledAttributes(attrs, R.styleable.MeridianIcon)

        // firstOrNull yields null when the meridianIconIcon integer matches no Icon.value.
        // Because the numbering skips 44, 109 and 110, an attribute holding one of those numbers
        // falls back to ALERT.
        mIcon = Icon.values().firstOrNull {
            // getInt is evaluated again for each enum entry until one matches. The result is the
            // same every time, but it costs one attribute read per entry tried.
            it.value == array.getInt(R.styleable.MeridianIcon_meridianIconIcon, mDefaultIcon.value)
        } ?: mDefaultIcon

        // A non-null drawable here overrides mIcon in updateLayoutForIcon, so the icon attribute
        // is then still stored but not shown.
        mCustomIcon = array.getDrawable(R.styleable.MeridianIcon_meridianIconCustomIcon)
        mInvert = array.getBoolean(R.styleable.MeridianIcon_meridianIconInvert, mDefaultInvert)
        mTint = array.getColor(R.styleable.MeridianIcon_meridianIconTint, mNoTint)
        // firstOrNull returns null for an absent attribute or an unknown number, so the badge type
        // stays unset in either case.
        mBadgeType = MeridianBadge.Type.values().firstOrNull {
            it.value == array.getInt(R.styleable.MeridianIcon_meridianBadgeType, mBadgeNoType)
        }
        // When the attribute is absent, -1 is stored, and the badge stays hidden unless the max or
        // the type is set.
        mBadgeValue = array.getInt(R.styleable.MeridianIcon_meridianBadgeValue, mBadgeNoValue)
        mBadgeMaxValue = array.getInt(R.styleable.MeridianIcon_meridianBadgeMaxValue, mDefaultMaxBadgeValue)

        /* recycle the attributes */
        array.recycle()

        // The tint step must come after updateLayoutForIcon because it colors whatever drawable
        // the image view currently holds. Run earlier, it would color the layout's placeholder
        // drawable, which is replaced right after.
        updateBadgeForIcon()
        updateLayoutForIcon()
        updateBadge()
        handleTintOrInversion()
    }

    /**
     * The new drawable is freshly mutated and starts out untinted, so the color has to be applied
     * again here. While mCustomIcon is non-null, this call changes only the stored enum value, not
     * what is drawn.
     */
    fun setIcon(icon: Icon) {
        mIcon = icon

        updateLayoutForIcon()
        updateBadge()
        handleTintOrInversion()

        requestLayout()
        invalidate()
    }

    /**
     * Passing null switches the view back to the drawable of the current mIcon, which is then
     * colored by the same tint-or-inversion rule.
     */
    fun setCustomIcon(customIcon: Drawable?) {
        mCustomIcon = customIcon

        updateLayoutForIcon()
        updateBadge()
        handleTintOrInversion()

        requestLayout()
        invalidate()
    }

    fun setBadgeType(badgeType: MeridianBadge.Type?) {
        mBadgeType = badgeType

        updateBadge()

        requestLayout()
        invalidate()
    }

    /**
     * Null is stored as the -1 sentinel. If neither max nor type is set, the badge is then hidden.
     */
    fun setBadgeValue(badgeValue: Int?) {
        mBadgeValue = badgeValue ?: mBadgeNoValue

        updateBadge()

        requestLayout()
        invalidate()
    }

    /**
     * Clamping examples: null gives 999, 5000 gives 999, and 50 stays 50. Because 999 is also the
     * "unset" marker, a max of exactly 999 does not by itself make the badge visible.
     */
    fun setBadgeMaxValue(badgeMaxValue: Int?) {
        mBadgeMaxValue = if (badgeMaxValue == null || badgeMaxValue > mDefaultMaxBadgeValue) {
            mDefaultMaxBadgeValue
        } else {
            badgeMaxValue
        }

        updateBadge()

        requestLayout()
        invalidate()
    }

    /**
     * This applies the inversion color even when mTint is non-zero, which replaces the tint on
     * screen. The stored tint returns on the next setIcon or setCustomIcon, because those go
     * through handleTintOrInversion.
     */
    fun setInverted(inverted: Boolean) {
        mInvert = inverted

        handleInversion()

        requestLayout()
        invalidate()
    }

    /**
     * Unlike handleTintOrInversion, this does not treat 0 as "none": passing mNoTint applies color
     * 0 to the drawable instead of falling back to the theme colors.
     */
    fun setTint(tint: Int) {
        mTint = tint

        handleTint()

        requestLayout()
        invalidate()
    }

    /**
     * setState picks the list's color for the given state set immediately. Only invalidate is
     * needed because the size does not change. Any later setter recolors the drawable through
     * Drawable.setTint, which replaces this list with a single-color one.
     */
    fun setTintStateList(tintStateList: ColorStateList, currentStateSet: IntArray) {
        mTintStateList = tintStateList

        // The drawable is whatever updateLayoutForIcon last placed in the image view, so the state
        // list applies to that instance only.
        mIconImage.drawable.apply {
            setTintList(mTintStateList)
            setState(currentStateSet)
        }

        invalidate()
    }

    private fun handleTint() {
        mIconImage.drawable.let {
            it.setTint(mTint)
        }
    }

    /**
     * Tint takes precedence over inversion. For example, mTint 0xFFFF0000 paints the icon red
     * whatever mInvert holds, while mTint 0 hands control to handleInversion.
     */
    private fun handleTintOrInversion() {
        if (mTint != mNoTint) {
            handleTint()
        } else {
            handleInversion()
        }
    }

    /**
     * Both colors are resolved from the current theme attributes at call time, so the same flag
     * can give different colors under different themes.
     */
    private fun handleInversion() {
        if (mInvert) {
            mIconImage.drawable.setTint(context.themeColor(R.attr.meridianThemeForegroundInvertedDefault))
        } else {
            mIconImage.drawable.setTint(context.themeColor(R.attr.meridianThemeForegroundPrimaryDefault))
        }
    }

    /**
     * Called once from init, before the badge visibility is decided. updateBadge calls
     * setBadgeIconType again whenever it shows the badge.
     */
    private fun updateBadgeForIcon() {
        mBadge.apply {
            setBadgeIconType()
        }
    }

    /**
     * The badge is shown as soon as any one of value, max or type differs from its "unset" marker.
     * Otherwise it is set to GONE so it takes no space in the layout.
     */
    private fun updateBadge() {
        if (anyBadgeAttributePresent()) {
            mBadge.apply {
                setBadgeIconType()
                visibility = VISIBLE

                // A null type skips setType, so a type chosen earlier stays on the badge.
                mBadgeType?.let {
                    setType(it)
                }

                // The value and max are passed even when they hold their sentinels. For example,
                // if only the type is set, the badge receives a value of -1 and a max of 999.
                setValue(mBadgeValue)
                setMaxValue(mBadgeMaxValue)
            }
        } else {
            mBadge.visibility = GONE
        }
    }

    private fun updateLayoutForIcon() {
        mIconImage.let {
            // The custom drawable always wins over the enum. The when has no else branch, so
            // adding an Icon entry fails compilation until a drawable is mapped for it here.
            val drawable =
                mCustomIcon ?: ContextCompat.getDrawable(
                    context,
                    when (mIcon) {
                        Icon.ALERT -> R.drawable.meridian_alert
                        Icon.ALERT_KNOCKOUT -> R.drawable.meridian_alert_knockout
                        Icon.ARROW_DOWN_LARGE -> R.drawable.meridian_arrow_down_large
                        Icon.ARROW_DOWN_SMALL -> R.drawable.meridian_arrow_down_small
                        Icon.ARROW_LEFT_LARGE -> R.drawable.meridian_arrow_left_large
                        Icon.ARROW_LEFT_SMALL -> R.drawable.meridian_arrow_left_small
                        Icon.ARROW_RIGHT_LARGE -> R.drawable.meridian_arrow_right_large
                        Icon.ARROW_RIGHT_SMALL -> R.drawable.meridian_arrow_right_small
                        Icon.ARROW_UP_LARGE -> R.drawable.meridian_arrow_up_large
                        Icon.ARROW_UP_SMALL -> R.drawable.meridian_arrow_up_small
                        Icon.ARROWS_UP_AND_DOWN -> R.drawable.meridian_arrows_up_and_down
                        Icon.ASLEEP -> R.drawable.meridian_asleep
                        Icon.BATTERY_0 -> R.drawable.meridian_battery_0
                        Icon.BATTERY_100 -> R.drawable.meridian_battery_100
                        Icon.BATTERY_25 -> R.drawable.meridian_battery_25
                        Icon.BATTERY_50 -> R.drawable.meridian_battery_50
                        Icon.BATTERY_75 -> R.drawable.meridian_battery_75
                        Icon.BELL -> R.drawable.meridian_bell
                        Icon.BOOKMARK -> R.drawable.meridian_bookmark
                        Icon.BRIGHTNESS -> R.drawable.meridian_brightness
                        Icon.BULB -> R.drawable.meridian_bulb
                        Icon.CALENDAR -> R.drawable.meridian_calendar
                        Icon.CAMERA -> R.drawable.meridian_camera
                        Icon.CARET_DOWN -> R.drawable.meridian_caret_down
                        Icon.CARET_LEFT -> R.drawable.meridian_caret_left
                        Icon.CARET_RIGHT -> R.drawable.meridian_caret_right
                        Icon.CARET_UP -> R.drawable.meridian_caret_up
                        Icon.CHAT -> R.drawable.meridian_chat
                        Icon.CHECK_CIRCLE -> R.drawable.meridian_check_circle
                        Icon.CHECK_KNOCKOUT -> R.drawable.meridian_check_knockout
                        Icon.CHECK_LARGE -> R.drawable.meridian_check_large
                        Icon.CHECK_SMALL -> R.drawable.meridian_check_small
                        Icon.CHEVRON_DOUBLE_LEFT -> R.drawable.meridian_chevron_double_left
                        Icon.CHEVRON_DOUBLE_RIGHT -> R.drawable.meridian_chevron_double_right
                        Icon.CHEVRON_DOWN_LARGE -> R.drawable.meridian_chevron_down_large
                        Icon.CHEVRON_DOWN_SMALL -> R.drawable.meridian_chevron_down_small
                        Icon.CHEVRON_LEFT_LARGE -> R.drawable.meridian_chevron_left_large
                        Icon.CHEVRON_LEFT_SMALL -> R.drawable.meridian_chevron_left_small
                        Icon.CHEVRON_RIGHT_LARGE -> R.drawable.meridian_chevron_right_large
                        Icon.CHEVRON_RIGHT_SMALL -> R.drawable.meridian_chevron_right_small
                        Icon.CHEVRON_SELECT -> R.drawable.meridian_chevron_select
                        Icon.CHEVRON_UP_LARGE -> R.drawable.meridian_chevron_up_large
                        Icon.CHEVRON_UP_SMALL -> R.drawable.meridian_chevron_up_small
                        Icon.CLOCK -> R.drawable.meridian_clock
                        Icon.CLOSE_CIRCLE -> R.drawable.meridian_close_circle
                        Icon.CLOSE_KNOCKOUT -> R.drawable.meridian_close_knockout
                        Icon.CLOSE_LARGE -> R.drawable.meridian_close_large
                        Icon.CLOSE_MEDIUM -> R.drawable.meridian_close_medium
                        Icon.CLOSE_SMALL -> R.drawable.meridian_close_small
                        Icon.COG -> R.drawable.meridian_cog
                        Icon.COLLAPSE -> R.drawable.meridian_collapse
                        Icon.COPY -> R.drawable.meridian_copy
                        Icon.CREDIT_CARD -> R.drawable.meridian_credit_card
                        Icon.DASHBOARD -> R.drawable.meridian_dashboard
                        Icon.DELETE -> R.drawable.meridian_delete
                        Icon.DESKTOP -> R.drawable.meridian_desktop
                        Icon.DOCUMENT -> R.drawable.meridian_document
                        Icon.DOWNLOAD_LARGE -> R.drawable.meridian_download_large
                        Icon.DOWNLOAD_SMALL -> R.drawable.meridian_download_small
                        Icon.EDIT -> R.drawable.meridian_edit
                        Icon.EXCLAMATION_POINT -> R.drawable.meridian_exclamation_point
                        Icon.EXPAND -> R.drawable.meridian_expand
                        Icon.EXPORT_LARGE -> R.drawable.meridian_export_large
                        Icon.EXPORT_SMALL -> R.drawable.meridian_export_small
                        Icon.FILTER -> R.drawable.meridian_filter
                        Icon.FLASH -> R.drawable.meridian_flash
                        Icon.FOLDER -> R.drawable.meridian_folder
                        Icon.GEO_PIN -> R.drawable.meridian_geopin
                        Icon.GLOBE -> R.drawable.meridian_globe
                        Icon.GRID -> R.drawable.meridian_grid
                        Icon.HANDLE -> R.drawable.meridian_handle
                        Icon.HEART -> R.drawable.meridian_heart
                        Icon.HELP -> R.drawable.meridian_help
                        Icon.HELP_KNOCKOUT -> R.drawable.meridian_help_knockout
                        Icon.HIDE -> R.drawable.meridian_hide
                        Icon.HOME -> R.drawable.meridian_home
                        Icon.INFO -> R.drawable.meridian_info
                        Icon.INFO_KNOCKOUT -> R.drawable.meridian_info_knockout
                        Icon.LINK -> R.drawable.meridian_link
                        Icon.LOCATION -> R.drawable.meridian_location
                        Icon.LOCK -> R.drawable.meridian_lock
                        Icon.MAIL -> R.drawable.meridian_mail
                        Icon.MENU -> R.drawable.meridian_menu
                        Icon.MENU_MEATBALL -> R.drawable.meridian_menu_meatball
                        Icon.MERGE -> R.drawable.meridian_merge
                        Icon.METRICS -> R.drawable.meridian_metrics
                        Icon.MICROPHONE -> R.drawable.meridian_microphone
                        Icon.MINUS -> R.drawable.meridian_minus
                        Icon.MINUS_CIRCLE -> R.drawable.meridian_minus_circle
                        Icon.MINUS_KNOCKOUT -> R.drawable.meridian_minus_knockout
                        Icon.PENCIL -> R.drawable.meridian_pencil
                        Icon.PHONE -> R.drawable.meridian_phone
                        Icon.PHONE_MOBILE -> R.drawable.meridian_phone_mobile
                        Icon.PHONE_NUMBERS -> R.drawable.meridian_phone_numbers
                        Icon.PLUS -> R.drawable.meridian_plus
                        Icon.PLUS_CIRCLE -> R.drawable.meridian_plus_circle
                        Icon.PLUS_KNOCKOUT -> R.drawable.meridian_plus_knockout
                        Icon.PRINT -> R.drawable.meridian_print
                        Icon.REDO -> R.drawable.meridian_redo
                        Icon.REFRESH -> R.drawable.meridian_refresh
                        Icon.SEARCH -> R.drawable.meridian_search
                        Icon.SHARE -> R.drawable.meridian_share
                        Icon.SIGN_OUT -> R.drawable.meridian_sign_out
                        Icon.SIGNAL_0 -> R.drawable.meridian_signal_0
                        Icon.SIGNAL_100 -> R.drawable.meridian_signal_100
                        Icon.SIGNAL_25 -> R.drawable.meridian_signal_25
                        Icon.SIGNAL_50 -> R.drawable.meridian_signal_50
                        Icon.SIGNAL_75 -> R.drawable.meridian_signal_75
                        Icon.SOUND_OFF -> R.drawable.meridian_sound_off
                        Icon.SOUND_ON -> R.drawable.meridian_sound_on
                        Icon.STAR -> R.drawable.meridian_star
                        Icon.SUPPORT_CHAT -> R.drawable.meridian_support_chat
                        Icon.SUPPORT_HEADPHONES -> R.drawable.meridian_support_headphones
                        Icon.SYNC -> R.drawable.meridian_sync
                        Icon.THEME -> R.drawable.meridian_theme
                        Icon.THUMBS_DOWN -> R.drawable.meridian_thumbs_down
                        Icon.THUMBS_UP -> R.drawable.meridian_thumbs_up
                        Icon.TRAINING -> R.drawable.meridian_training
                        Icon.TRASH -> R.drawable.meridian_trash
                        Icon.UNDO -> R.drawable.meridian_undo
                        Icon.UPLOAD_LARGE -> R.drawable.meridian_upload_large
                        Icon.UPLOAD_SMALL -> R.drawable.meridian_upload_small
                        Icon.USER -> R.drawable.meridian_user
                        Icon.VEHICLE -> R.drawable.meridian_vehicle
                        Icon.VIEW -> R.drawable.meridian_view
                        Icon.BOOKMARK_FILLED -> R.drawable.meridian_bookmark_filled
                        Icon.CHECK_CIRCLE_FILLED -> R.drawable.meridian_check_circle_filled
                        Icon.FILTER_FILLED -> R.drawable.meridian_filter_filled
                        Icon.HEART_FILLED -> R.drawable.meridian_heart_filled
                        Icon.PUSHPIN -> R.drawable.meridian_pushpin
                        Icon.PUSHPIN_FILLED -> R.drawable.meridian_pushpin_filled
                        Icon.STAR_FILLED -> R.drawable.meridian_star_filled
                        Icon.VIEW_FILLED -> R.drawable.meridian_view_filled
                    }
                )

            // mutate gives this view a drawable whose tint state is not shared with other
            // drawables loaded from the same resource, so tinting one icon leaves the others
            // untouched. If getDrawable returns null, the image view keeps its previous drawable.
            drawable?.let { image ->
                it.setImageDrawable(image.mutate())
            }
        }
    }

    /**
     * Example: value -1, max 999 and type null gives false, so the badge is hidden. Changing only
     * the max to 50 gives true.
     */
    private fun anyBadgeAttributePresent(): Boolean =
        (mBadgeValue != null && mBadgeValue != mBadgeNoValue)
                || (mBadgeMaxValue != null && mBadgeMaxValue != mDefaultMaxBadgeValue)
                || (mBadgeType != null)
}
