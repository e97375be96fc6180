/*
 * Formats a distance in kilometres as text in the device locale: below 1 as whole metres, above 10
 * as whole kilometres, otherwise with two decimals.
 */
package com.taltatia.common.location;

import com.taltatia.common.locale.LocaleUtils;

import java.util.Formatter;

public final class LocationFormatterKt
{
	public static String toPrettyDistance(double distance)
	{
		final StringBuilder result = new StringBuilder();
		final Formatter formatter = new Formatter(result, LocaleUtils.getDeviceLocale());
		// Examples: 0.4567 gives 457m, 5.678 gives 5.68km (5,68km in a comma-decimal locale), and
		// 12.4 gives 12km; exactly 1 and exactly 10 both take the two-decimal branch, giving
		// 1.00km and 10.00km.
		if (distance < 1)
		{
			final double meters = distance * 1000;
			if (Double.isNaN(meters))
			{
				throw new IllegalArgumentException("Cannot round NaN value.");
			}
			// rounded and clamped to the int range
			final int roundedMeters = meters > Integer.MAX_VALUE ? Integer.MAX_VALUE
					: meters < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(meters);
			formatter.format("%dm", roundedMeters);
		}
		else if (distance > 10)
		{
			formatter.format("%.0fkm", distance);
		}
		else
		{
			formatter.format("%.2fkm", distance);
		}
		formatter.close();
		return result.toString();
	}
}
