package com.taltatia.zenrorix.tracking;

public final class MediaPackagesManagerKt {
   /**
    * Null or empty input falls back to the default, and blank text such as " " is returned
    * unchanged. For example, "" gives "ad_format__offer_card".
    */
   public static final String toOfferCardAdFormat(String format) {
      return format == null || format.length() == 0 ? "ad_format__offer_card" : format;
   }

   public static final String toOfferSuggestionAdFormat(String format) {
      return format == null || format.length() == 0 ? "ad_format__offer_suggestion" : format;
   }

   public static final String toBrochureCardAdFormat(String format) {
      return format == null || format.length() == 0 ? "ad_format__brochure_card_cover" : format;
   }
}
