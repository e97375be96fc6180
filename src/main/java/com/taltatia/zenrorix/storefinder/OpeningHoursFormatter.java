/*
 * Turns regular and special opening hours into display text, using a 24-hour HH:mm time format.
 * Regular hours become a plain line made of the short weekday name and the time range. Special
 * hours produce styled text with a date prefix, an optional time range and an optional colored
 * description.
 */
package com.taltatia.zenrorix.storefinder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.taltatia.model.RegularOpeningHour;
import com.taltatia.model.SpecialOpeningHour;

import java.util.Locale;

import kotlin.text.StringsKt;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;

public final class OpeningHoursFormatter {

    private final DateTimeFormatter timeFormatter;
    private final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EE, dd.MM.yyyy: ");

    public OpeningHoursFormatter() {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern("HH:mm");
        timeFormatter = builder.toFormatter();
    }

    public CharSequence formatRegularOpeningHour(RegularOpeningHour regularOpeningHour) {
        // The locale is read on every call, so weekday names follow the current default locale. In
        // an English locale, a Monday from 8:00 to 20:00 gives Mon: 08:00 - 20:00.
        Locale currentLocale = Locale.getDefault();
        DateTimeFormatterBuilder dayOfWeekBuilder = new DateTimeFormatterBuilder();
        dayOfWeekBuilder.appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT);
        String dayOfWeekText = dayOfWeekBuilder.toFormatter(currentLocale).format(regularOpeningHour.getDayOfWeek());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dayOfWeekText);
        stringBuilder.append(": ");
        stringBuilder.append(regularOpeningHour.getFrom().format(timeFormatter));
        stringBuilder.append(" - ");
        stringBuilder.append(regularOpeningHour.getTo().format(timeFormatter));

        return stringBuilder.toString();
    }

    public CharSequence formatSpecialOpeningHour(SpecialOpeningHour specialOpeningHour, int textColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.format(dateFormatter.format(specialOpeningHour.getDate()), new Object[0]));
        // With both bounds the range is written as given, and with neither only the date prefix
        // remains before any description. With only a 10:00 start, the output is 10:00 - 23:59.
        if (specialOpeningHour.getFrom() != null && specialOpeningHour.getTo() != null) {
            builder.append(String.format(specialOpeningHour.getFrom().format(timeFormatter), new Object[0]))
                    .append(" - ")
                    .append(String.format(specialOpeningHour.getTo().format(timeFormatter), new Object[0]));
        } else if (specialOpeningHour.getFrom() != null || specialOpeningHour.getTo() != null) {
            // A missing bound falls back to the start or end of the day.
            builder.append(String.format(
                    (specialOpeningHour.getFrom() != null ? specialOpeningHour.getFrom() : LocalTime.of(0, 0)).format(timeFormatter),
                    new Object[0]))
                    .append(" - ")
                    .append(String.format((specialOpeningHour.getTo() != null ? specialOpeningHour.getTo() : LocalTime.of(23, 59)).format(timeFormatter), new Object[0]));
        }
        if (specialOpeningHour.getDescription() != null) {
            // A blank description, such as one made only of spaces, is treated like a missing one
            // and adds nothing.
            String description = StringsKt.isBlank(specialOpeningHour.getDescription()) ? null : specialOpeningHour.getDescription();
            if (description != null) {
                // The description goes on its own line only when a time range was written. With no
                // bounds, it follows the trailing space of the date prefix directly.
                String lineSeparator = (specialOpeningHour.getFrom() == null && specialOpeningHour.getTo() == null) ? "" : System.lineSeparator();
                SpannableString spannableString = new SpannableString(lineSeparator + description);
                // The color span covers the separator and the whole description, and the exclusive
                // flags keep the span from spreading to text inserted at its edges.
                spannableString.setSpan(new ForegroundColorSpan(textColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }
        return SpannableString.valueOf(builder);
    }
}
