/*
 * Declares the contract for tracking opt-in and opt-out. Implementations supply opt-out HTML, and
 * handleUrl receives a URL together with the Activity it came from and answers with a boolean.
 * Eight URL constants, an opt-in and opt-out pair for each of four targets, appear both as
 * interface fields and again on the nested Companion, which is reachable through COMPANION. The
 * two sets hold identical values, so a change to one must be mirrored in the other.
 */
package com.taltatia.zenrorix.tracking;

import android.app.Activity;

public interface OptOutHandler {
   String URL_ADJUST_OPT_IN = "http://www.brochures.example/mobile/opt-in/adjust";
   String URL_ADJUST_OPT_OUT = "http://www.brochures.example/mobile/opt-out/adjust";
   String URL_AGOF_OPT_IN = "http://www.brochures.example/mobile/opt-in/agof";
   String URL_AGOF_OPT_OUT = "http://www.brochures.example/mobile/opt-out/agof";
   String URL_GOOGLE_ANALYTICS_OPT_IN = "http://www.brochures.example/mobile/Opt-In-Android";
   String URL_GOOGLE_ANALYTICS_OPT_OUT = "http://www.brochures.example/mobile/Opt-Out-Android";
   String URL_PROFILE_OPT_IN = "http://www.brochures.example/mobile/Profile-Opt-In-Android";
   String URL_PROFILE_OPT_OUT = "http://www.brochures.example/mobile/Profile-Opt-Out-Android";
   /**
    * Points at Companion's only instance; the private constructor prevents any other from being
    * created.
    */
   Companion COMPANION = Companion.INSTANCE;

   String getOptOutHtml();

   boolean handleUrl(String url, Activity activity);

   final class Companion {
      public static final String URL_ADJUST_OPT_IN = "http://www.brochures.example/mobile/opt-in/adjust";
      public static final String URL_ADJUST_OPT_OUT = "http://www.brochures.example/mobile/opt-out/adjust";
      public static final String URL_AGOF_OPT_IN = "http://www.brochures.example/mobile/opt-in/agof";
      public static final String URL_AGOF_OPT_OUT = "http://www.brochures.example/mobile/opt-out/agof";
      public static final String URL_GOOGLE_ANALYTICS_OPT_IN = "http://www.brochures.example/mobile/Opt-In-Android";
      public static final String URL_GOOGLE_ANALYTICS_OPT_OUT = "http://www.brochures.example/mobile/Opt-Out-Android";
      public static final String URL_PROFILE_OPT_IN = "http://www.brochures.example/mobile/Profile-Opt-In-Android";
      public static final String URL_PROFILE_OPT_OUT = "http://www.brochures.example/mobile/Profile-Opt-Out-Android";
      /**
       * Created once when the class loads. It is package-private, so outside code reaches it
       * through COMPANION.
       */
      static final OptOutHandler.Companion INSTANCE = new OptOutHandler.Companion();

      private Companion() {}
   }
}
