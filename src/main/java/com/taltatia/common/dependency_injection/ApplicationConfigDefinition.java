package com.taltatia.common.dependency_injection;

import android.content.Context;
import android.content.res.Resources;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.common.location.UserLocation;
import com.taltatia.zenrorix.R;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.m.a;

final class ApplicationConfigDefinition extends k_2<ApplicationConfig> implements p_2<a, n.a.b.j.a, ApplicationConfig>
{
  public static final ApplicationConfigDefinition INSTANCE = new ApplicationConfigDefinition();

  /**
   * Builds the defaults from string resources. lat and lng must parse as decimals, or
   * Double.parseDouble throws NumberFormatException.
   */
  @Override
  public final ApplicationConfig invoke(a scope, n.a.b.j.a it) {
    Resources res = ((Context)scope.d(w.b(Context.class), null, null)).getResources();
    j_2.c(res, "get<Context>().resources");
    String string = res.getString(R.string.default_city);
    j_2.c(string, "resources.getString(R.string.default_city)");
    String city = string;
    string = res.getString(R.string.default_zip);
    j_2.c(string, "resources.getString(R.string.default_zip)");
    String zip = string;
    string = res.getString(R.string.default_lat);
    j_2.c(string, "resources.getString(R.string.default_lat)");
    Double lat = Double.valueOf(Double.parseDouble(string));
    string = res.getString(R.string.default_lng);
    j_2.c(string, "resources.getString(R.string.default_lng)");
    // The location label joins city and zip with a comma, e.g. city Berlin and zip 10115 give
    // "Berlin, 10115".
    return new ApplicationConfig(80.0, new UserLocation(lat.doubleValue(), Double.valueOf(Double.parseDouble(string)).doubleValue(), city + ", " + zip));
  }

  ApplicationConfigDefinition() {
    super(2);
  }
}
