/*
 * Koin definition that builds the default ApplicationConfig from string resources: a city and
 * postcode for the label, and a latitude and longitude parsed as decimals.
 */
package com.taltatia.common.dependency_injection;

import android.content.Context;
import android.content.res.Resources;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.common.location.UserLocation;
import com.taltatia.zenrorix.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ApplicationConfigDefinition extends Lambda<ApplicationConfig> implements Function2<Scope, ParametersHolder, ApplicationConfig>
{
  public static final ApplicationConfigDefinition INSTANCE = new ApplicationConfigDefinition();

  @Override
  public final ApplicationConfig invoke(Scope scope, ParametersHolder it) {
    // Resources come from the Context resolved in the same scope, so a Context must be registered
    // there.
    Resources res = ((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources();
    Intrinsics.checkNotNullExpressionValue(res, "get<Context>().resources");
    String string = res.getString(R.string.default_city);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.default_city)");
    String city = string;
    string = res.getString(R.string.default_zip);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.default_zip)");
    String zip = string;
    string = res.getString(R.string.default_lat);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.default_lat)");
    // Double.parseDouble throws NumberFormatException if the resource is not a decimal, and that
    // failure surfaces when Koin first creates this singleton.
    Double lat = Double.valueOf(Double.parseDouble(string));
    string = res.getString(R.string.default_lng);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.default_lng)");
    // Latitude comes from default_lat and longitude from default_lng, in that order; the label
    // joins city and zip with a comma and a space, so city "Town" and zip "12345" give "Town,
    // 12345".
    return new ApplicationConfig(80.0, new UserLocation(lat.doubleValue(), Double.valueOf(Double.parseDouble(string)).doubleValue(), city + ", " + zip));
  }

  ApplicationConfigDefinition() {
    // Arity 2 covers the scope and the parameters holder; the parameters are not read.
    super(2);
  }
}
