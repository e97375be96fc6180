package com.taltatia.zenrorix.storefinder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.taltatia.model.RegularOpeningHour;
import com.taltatia.model.SpecialOpeningHour;

import java.util.Locale;

import n.c.a.h_2;
import n.c.a.v.b;
import n.c.a.v.c;
import n.c.a.v.m_2;
import n.c.a.x.a;

/**
 * Builds display text for store opening hours. Times use the "HH:mm" pattern, so a regular line
 * reads like "Mon: 08:00 - 20:00".
 */
public final class OpeningHoursFormatter {

    private final b timeFormatter;
    /**
     * The pattern ends in ": ", so the times or the description can follow the date directly.
     */
    private final b dateFormatter = b.f("EE, dd.MM.yyyy: ");

    public OpeningHoursFormatter() {
        c builder = new c();
        builder.j("HH:mm");
        timeFormatter = builder.w();
    }

    public CharSequence formatRegularOpeningHour(RegularOpeningHour regularOpeningHour) {
        // The default locale is read on every call, so a locale change affects the next formatted
        // day name.
        Locale currentLocale = Locale.getDefault();
        c dayOfWeekBuilder = new c();
        dayOfWeekBuilder.l(a.DAY_OF_WEEK, m_2.SHORT);
        String dayOfWeekText = dayOfWeekBuilder.x(currentLocale).a(regularOpeningHour.getDayOfWeek());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dayOfWeekText);
        stringBuilder.append(": ");
        stringBuilder.append(regularOpeningHour.getFrom().D(timeFormatter));
        stringBuilder.append(" - ");
        stringBuilder.append(regularOpeningHour.getTo().D(timeFormatter));

        return stringBuilder.toString();
    }

    public CharSequence formatSpecialOpeningHour(SpecialOpeningHour specialOpeningHour, int textColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.format(dateFormatter.a(specialOpeningHour.getDate()), new Object[0]));
        // With both bounds the range is printed as given. With neither bound, only the date and
        // any description appear.
        if (specialOpeningHour.getFrom() != null && specialOpeningHour.getTo() != null) {
            builder.append(String.format(specialOpeningHour.getFrom().D(timeFormatter), new Object[0]))
                    .append(" - ")
                    .append(String.format(specialOpeningHour.getTo().D(timeFormatter), new Object[0]));
        } else if (specialOpeningHour.getFrom() != null || specialOpeningHour.getTo() != null) {
            // A missing bound falls back to the start or end of the day.
            builder.append(String.format(
                    (specialOpeningHour.getFrom() != null ? specialOpeningHour.getFrom() : h_2.J(0, 0)).D(timeFormatter),
                    new Object[0]))
                    .append(" - ")
                    .append(String.format((specialOpeningHour.getTo() != null ? specialOpeningHour.getTo() : h_2.J(23, 59)).D(timeFormatter), new Object[0]));
        }
        if (specialOpeningHour.getDescription() != null) {
            String description = k.B.a.r(specialOpeningHour.getDescription()) ? null : specialOpeningHour.getDescription();
            if (description != null) {
                // The description starts on a new line only if a time range was written. Otherwise
                // it follows the date's trailing ": " directly.
                String lineSeparator = (specialOpeningHour.getFrom() == null && specialOpeningHour.getTo() == null) ? "" : System.lineSeparator();
                SpannableString spannableString = new SpannableString(lineSeparator + description);
                // Only the description, including its leading line break, takes textColor. The
                // date and times keep the default colour.
                spannableString.setSpan(new ForegroundColorSpan(textColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }
        return SpannableString.valueOf(builder);
    }
}
