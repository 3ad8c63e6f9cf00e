package com.amazon.primenow.seller.android.common.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.Size
import android.view.WindowManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.utils.add
import com.amazon.primenow.seller.android.core.utils.model.UIMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * various utility functions related to UI
 */
object UiUtils {
    /**
     * Hour and minute offsets from the start of the current day used to pick the today and
     * tomorrow labels.
     */
    private const val twoDayHours: Long = 48
    private const val twentyThreeHours: Long = 23
    private const val fiftyNineMinutes: Long = 59

    /**
     * hh is a 12-hour clock and aaa the AM/PM marker.
     */
    private const val datePatternWithTime = "dd MMM yyyy, hh:mm aaa"
    /**
     * Date-only pattern used to cut a timestamp down to midnight.
     */
    private const val datePatternWithoutTime = "dd-M-yyyy"
    /**
     * Second-precision pattern, so the round trip drops milliseconds.
     */
    private const val fullDateTimePattern = "dd-M-yyyy hh:mm:ss a"
    private const val dayOfWeekTimePattern = "EEE, hh:mm a"
    private const val timePattern = "hh:mm a"


    /**
     * Returns the current screen resolution in a Size object with height and width
     */
    fun screenResolution(context: Context): Size {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // The reported size may exclude system decorations, so it can be smaller than the physical
        // display.
        windowManager.defaultDisplay.getSize(size)
        return Size(size.x, size.y)
    }

    /**
     * Returns the localized date as per formatLength specified using the timezone of the customer
     * @param context Context needed to retrieve the value for current supported locales
     * @param date Date,
     * @param timeZone Customer Timezone,
     * @param dateFormatLength formatLength, which represents full,long,medium or short
     * @return Localized date formatted as monthDayYearDateFormat
     *
     */
    fun monthDayYearDate(
        context: Context,
        date: Date?,
        timeZone: String?,
        dateFormatLength: Int
    ): String? {
        // dateFormatLength is a DateFormat style constant such as FULL, LONG, MEDIUM or SHORT.
        val dateTimeFormat = DateFormat.getDateInstance(dateFormatLength, getLocale(context))
        // Sets time zone to customer timezone
        // Falls back to GMT timezone if a customer timezone is not specified
        val timezone = timeZone ?: "GMT"
        // TimeZone.getTimeZone returns GMT for an unrecognised id, so a bad customer zone also
        // falls back to GMT.
        dateTimeFormat.timeZone = (TimeZone.getTimeZone(timezone))
        // Returns null when date is null.
        return date?.let { dateTimeFormat.format(it) }
    }

    /**
     * Returns the localized day and time string from a date value
     * @param context Context needed to retrieve the value for current supported locales
     * @param timeZoneString Customer timezone is needed for accurate display of localised delivery date time
     * @param pickByDate Date for localized date time string
     * @param isPrePickingEnabled If needed to display the day of the week and time for pre-picking
     * @param isUpcomingOrder If needed to display precise string for upcoming orders
     * @return Localized day time string (e.g: Today - 9:00pm | Tomorrow - 9:00pm | Thur, 9:00pm)
     */
    @Suppress("CyclomaticComplexMethod")
    fun getLocalizedDayAndTimeString(
        context: Context,
        timeZoneString: String?,
        pickByDate: Date?,
        isPrePickingEnabled: Boolean,
        isUpcomingOrder: Boolean
    ): String? {

        // only the time is shown when pre-picking is disabled and the order is not upcoming
        if (isPrePickingEnabled.not() && isUpcomingOrder.not()) {
            val dateTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale(context))
            // Sets time zone to customer timezone
            // Falls back to GMT timezone if a customer timezone is not specified
            val timezone = timeZoneString ?: "GMT"
            dateTimeFormat.timeZone = (TimeZone.getTimeZone(timezone))
            // Returns null when pickByDate is null.
            return pickByDate?.let { dateTimeFormat.format(it) }
        }

        val timezone = timeZoneString ?: "GMT"
        val fullDateTime = dateFormatInTimezone(context, timezone, datePatternWithTime)

        val separatorBetweenDayAndTime = context.getString(R.string.day_and_time_separator)
        // Extract the date part from current timestamp
        val currentDate = getDateInTimezoneWithFormat(
            context,
            timezone,
            Date(),
            datePatternWithoutTime
        )

        // read the pick-by date in the given timezone
        val providedPickedForDateUnixTimestamp =
            getDateInTimezoneWithFormat(
                context,
                timezone,
                pickByDate ?: return null,
                fullDateTimePattern
            )

        // if today's date is on or after providedPickedForDateUnixTimestamp but within next 23 hours and 59 mins
        if (providedPickedForDateUnixTimestamp.before(currentDate.add(twentyThreeHours, minutes = fiftyNineMinutes))) {
            val timeDateTimeFormat = dateFormatInTimezone(context, timezone, timePattern)
            val formattedTime = pickByDate?.let { timeDateTimeFormat.format(it) }
            return context.getString(R.string.today) + separatorBetweenDayAndTime + formattedTime
        }

        // after today, within next 48 hours, and at least 23 hours and 59 mins after current time
        else if (providedPickedForDateUnixTimestamp.before(currentDate.add(twoDayHours)) && providedPickedForDateUnixTimestamp.after(
                currentDate.add(
                    twentyThreeHours,
                    minutes = fiftyNineMinutes
                )
            )
        ) {
            val timeDateTimeFormat = dateFormatInTimezone(context, timezone, timePattern)
            val formattedTime = pickByDate?.let { timeDateTimeFormat.format(it) }
            return context.getString(R.string.tomorrow) + separatorBetweenDayAndTime + formattedTime
        } else {
            // with pre-picking enabled only the day of the week and the hour are returned e.g: Thur, 9:00am
            val dateTimeFormat = if (isPrePickingEnabled) {
                dateFormatInTimezone(context, timezone, dayOfWeekTimePattern)
            } else {
                fullDateTime
            }
            return pickByDate?.let { dateTimeFormat.format(it) }
        }
    }

    /**
     *  Method to return an object of type date based on the time zone and date pattern specified
     *  @param timezone Timezone,
     *  @param currentDate Current Date,
     *  @param datePattern Pattern for which we want the date
     *  @return Date with formatted date
     */
    private fun getDateInTimezoneWithFormat(
        context: Context,
        timezone: String,
        currentDate: Date?,
        datePattern: String
    ): Date {
        val simpleDateFormat = dateFormatInTimezone(context, timezone, datePattern)
        // Formatting and parsing with the same pattern and zone drops every field the pattern
        // omits, e.g. the time for the date-only pattern.
        return simpleDateFormat.parse(simpleDateFormat.format(currentDate))
    }

    /** A formatter for the pattern in the app's locale that shows times in the given time zone. */
    private fun dateFormatInTimezone(context: Context, timezone: String, pattern: String) =
        SimpleDateFormat(pattern, getLocale(context)).apply { timeZone = TimeZone.getTimeZone(timezone) }

    /**
     * Returns a supported locale for app. Defaulting to en-US if device local is unsupported
     */
    private fun getLocale(context: Context): Locale {
        // Supported locales come from app resources; the first device locale that matches wins.
        val supportedLocales = context.resources.getStringArray(R.array.supported_locales)
        // Locale.US is used when no match is returned.
        return context.resources.configuration.locales.getFirstMatch(supportedLocales)
            ?.takeIf { match -> supportedLocales.any { Locale.forLanguageTag(it).language == match.language } }
            ?: Locale.US
    }

    fun getUiMode(config: Configuration?): UIMode {

        return config?.let {

            // Only the night bits are compared; undefined night mode and a null configuration both
            // map to LIGHT.
            when (it.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_NO -> UIMode.LIGHT
                Configuration.UI_MODE_NIGHT_YES -> UIMode.DARK
                else -> UIMode.LIGHT
            }
        } ?: UIMode.LIGHT
    }
}
