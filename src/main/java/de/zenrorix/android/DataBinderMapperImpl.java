/*
 * Maps Android layout resources to their data-binding classes, so that the data-binding runtime
 * can build a binding object for an inflated view. A static block fills INTERNAL_LAYOUT_ID_LOOKUP
 * once, translating each R.layout id into a compact constant from 1 to 44. getDataBinder looks the
 * layout up in that table and then picks the concrete binding class by comparing the root view's
 * tag with the tag string each layout variant carries. getLayoutId runs the same relation
 * backwards, from tag string to R.layout id, and collectDependencies adds the base-adapters mapper
 * from the data-binding library. The lookup table is the only shared state, and nothing in this
 * class writes to it after class initialization.
 */
package de.zenrorix.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrorix.android.databinding.ActivityGdprSelectionBindingImpl;
import de.zenrorix.android.databinding.BackToShelfItemBindingImpl;
import de.zenrorix.android.databinding.FragmentGdprLocationBindingImpl;
import de.zenrorix.android.databinding.FragmentGdprLocationBindingSw720dpImpl;
import de.zenrorix.android.databinding.FragmentInterestPickerBindingImpl;
import de.zenrorix.android.databinding.FragmentOfferDetailsBindingImpl;
import de.zenrorix.android.databinding.FragmentOverviewBindingImpl;
import de.zenrorix.android.databinding.FragmentSearchBindingImpl;
import de.zenrorix.android.databinding.FragmentSeasonalShelfBindingImpl;
import de.zenrorix.android.databinding.FragmentShoppingListBindingImpl;
import de.zenrorix.android.databinding.FragmentShoppingListEmptyScreenBindingImpl;
import de.zenrorix.android.databinding.FragmentShoppingListEmptyScreenBindingLandImpl;
import de.zenrorix.android.databinding.GridItemPageBindingImpl;
import de.zenrorix.android.databinding.ListItemBrochureBindingImpl;
import de.zenrorix.android.databinding.ListItemGalleryImageBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferButtonsBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferDealBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferGalleryBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferHeaderTextBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferLinkoutBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferMediumTextBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferModelBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferPlaceholderBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferPricesBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferProductBindingImpl;
import de.zenrorix.android.databinding.ListItemOfferTextBindingImpl;
import de.zenrorix.android.databinding.ListItemSearchHeaderBindingImpl;
import de.zenrorix.android.databinding.ListItemSearchOfferListBindingImpl;
import de.zenrorix.android.databinding.ListItemSeasonalShelfHeaderBindingImpl;
import de.zenrorix.android.databinding.ListItemSlBookmarkItemBindingImpl;
import de.zenrorix.android.databinding.ListItemSlFilterBindingImpl;
import de.zenrorix.android.databinding.ListItemSlFiltersBindingImpl;
import de.zenrorix.android.databinding.ListItemSlFooterItemBindingImpl;
import de.zenrorix.android.databinding.ListItemSlHeaderItemBindingImpl;
import de.zenrorix.android.databinding.ListItemSlOfferItemBindingImpl;
import de.zenrorix.android.databinding.ListItemSlOfferSuggestionItemBindingImpl;
import de.zenrorix.android.databinding.ListItemSlTextItemBindingImpl;
import de.zenrorix.android.databinding.ListItemSuggestedOfferBindingImpl;
import de.zenrorix.android.databinding.OnboardingGdprBindingImpl;
import de.zenrorix.android.databinding.OnboardingGdprBindingSw720dpImpl;
import de.zenrorix.android.databinding.PeItemBrochureBindingImpl;
import de.zenrorix.android.databinding.PeItemOfferBindingImpl;
import de.zenrorix.android.databinding.PrivacyDialogBindingImpl;
import de.zenrorix.android.databinding.SearchOfferItemBindingImpl;
import de.zenrorix.android.databinding.SearchSuggestionItemBindingImpl;
import de.zenrorix.android.databinding.SeasonalitySearchItemBrochureBindingImpl;
import de.zenrorix.android.databinding.SeasonalityShelfItemBrochureBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout handled here appears in four places: a LAYOUT_ constant, a put in the static block,
 * a case in getDataBinder and a case in getLayoutId. If a layout is added to only some of them,
 * the lookups disagree; for example, getLayoutId could return an id for which getDataBinder
 * returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder relies on this to tell an unknown layout (0) from a known one (greater than 0).
   * The values 1 to 44 only serve as switch labels and need not match any resource id.
   */
  private static final int LAYOUT_ACTIVITYGDPRSELECTION = 1;

  private static final int LAYOUT_BACKTOSHELFITEM = 2;

  /**
   * One compact id can stand for several resource-qualifier variants of the same layout; for this
   * one, getDataBinder accepts both the default tag and the sw720dp tag.
   */
  private static final int LAYOUT_FRAGMENTGDPRLOCATION = 3;

  private static final int LAYOUT_FRAGMENTINTERESTPICKER = 4;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 5;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 6;

  private static final int LAYOUT_FRAGMENTSEARCH = 7;

  private static final int LAYOUT_FRAGMENTSEASONALSHELF = 8;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 9;

  /**
   * Covers both the default and the landscape variant of the empty-screen layout, each with its
   * own binding class.
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGLISTEMPTYSCREEN = 10;

  private static final int LAYOUT_GRIDITEMPAGE = 11;

  private static final int LAYOUT_LISTITEMBROCHURE = 12;

  private static final int LAYOUT_LISTITEMGALLERYIMAGE = 13;

  private static final int LAYOUT_LISTITEMOFFERBUTTONS = 14;

  private static final int LAYOUT_LISTITEMOFFERDEAL = 15;

  private static final int LAYOUT_LISTITEMOFFERGALLERY = 16;

  private static final int LAYOUT_LISTITEMOFFERHEADERTEXT = 17;

  private static final int LAYOUT_LISTITEMOFFERLINKOUT = 18;

  private static final int LAYOUT_LISTITEMOFFERMEDIUMTEXT = 19;

  private static final int LAYOUT_LISTITEMOFFERMODEL = 20;

  private static final int LAYOUT_LISTITEMOFFERPLACEHOLDER = 21;

  private static final int LAYOUT_LISTITEMOFFERPRICES = 22;

  private static final int LAYOUT_LISTITEMOFFERPRODUCT = 23;

  private static final int LAYOUT_LISTITEMOFFERTEXT = 24;

  private static final int LAYOUT_LISTITEMSEARCHHEADER = 25;

  private static final int LAYOUT_LISTITEMSEARCHOFFERLIST = 26;

  private static final int LAYOUT_LISTITEMSEASONALSHELFHEADER = 27;

  private static final int LAYOUT_LISTITEMSLBOOKMARKITEM = 28;

  private static final int LAYOUT_LISTITEMSLFILTER = 29;

  private static final int LAYOUT_LISTITEMSLFILTERS = 30;

  private static final int LAYOUT_LISTITEMSLFOOTERITEM = 31;

  private static final int LAYOUT_LISTITEMSLHEADERITEM = 32;

  private static final int LAYOUT_LISTITEMSLOFFERITEM = 33;

  private static final int LAYOUT_LISTITEMSLOFFERSUGGESTIONITEM = 34;

  private static final int LAYOUT_LISTITEMSLTEXTITEM = 35;

  private static final int LAYOUT_LISTITEMSUGGESTEDOFFER = 36;

  /**
   * Covers both the default and the sw720dp variant of the onboarding layout.
   */
  private static final int LAYOUT_ONBOARDINGGDPR = 37;

  private static final int LAYOUT_PEITEMBROCHURE = 38;

  private static final int LAYOUT_PEITEMOFFER = 39;

  private static final int LAYOUT_PRIVACYDIALOG = 40;

  private static final int LAYOUT_SEARCHOFFERITEM = 41;

  private static final int LAYOUT_SEARCHSUGGESTIONITEM = 42;

  private static final int LAYOUT_SEASONALITYSEARCHITEMBROCHURE = 43;

  /**
   * 44 is the highest compact id, and the lookup table below is sized to this count.
   */
  private static final int LAYOUT_SEASONALITYSHELFITEMBROCHURE = 44;

  /**
   * Keyed by R.layout resource id and valued by compact id. The initial capacity of 44 equals the
   * number of puts in the static block, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once, when the class is initialized, before any lookup can happen. Putting the same
    // R.layout id twice would overwrite the first value, so each layout is put exactly once, and
    // each compact id is used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdpr_selection, LAYOUT_ACTIVITYGDPRSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_to_shelf_item, LAYOUT_BACKTOSHELFITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr_location, LAYOUT_FRAGMENTGDPRLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_picker, LAYOUT_FRAGMENTINTERESTPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seasonal_shelf, LAYOUT_FRAGMENTSEASONALSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list_empty_screen, LAYOUT_FRAGMENTSHOPPINGLISTEMPTYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_page, LAYOUT_GRIDITEMPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_brochure, LAYOUT_LISTITEMBROCHURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_image, LAYOUT_LISTITEMGALLERYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_buttons, LAYOUT_LISTITEMOFFERBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_deal, LAYOUT_LISTITEMOFFERDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_gallery, LAYOUT_LISTITEMOFFERGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_header_text, LAYOUT_LISTITEMOFFERHEADERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_linkout, LAYOUT_LISTITEMOFFERLINKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_medium_text, LAYOUT_LISTITEMOFFERMEDIUMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_model, LAYOUT_LISTITEMOFFERMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_placeholder, LAYOUT_LISTITEMOFFERPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_prices, LAYOUT_LISTITEMOFFERPRICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_product, LAYOUT_LISTITEMOFFERPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_text, LAYOUT_LISTITEMOFFERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_header, LAYOUT_LISTITEMSEARCHHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_offer_list, LAYOUT_LISTITEMSEARCHOFFERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_seasonal_shelf_header, LAYOUT_LISTITEMSEASONALSHELFHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_bookmark_item, LAYOUT_LISTITEMSLBOOKMARKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_filter, LAYOUT_LISTITEMSLFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_filters, LAYOUT_LISTITEMSLFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_footer_item, LAYOUT_LISTITEMSLFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_header_item, LAYOUT_LISTITEMSLHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_offer_item, LAYOUT_LISTITEMSLOFFERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_offer_suggestion_item, LAYOUT_LISTITEMSLOFFERSUGGESTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sl_text_item, LAYOUT_LISTITEMSLTEXTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested_offer, LAYOUT_LISTITEMSUGGESTEDOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_gdpr, LAYOUT_ONBOARDINGGDPR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pe_item_brochure, LAYOUT_PEITEMBROCHURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pe_item_offer, LAYOUT_PEITEMOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_dialog, LAYOUT_PRIVACYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_offer_item, LAYOUT_SEARCHOFFERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_item, LAYOUT_SEARCHSUGGESTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seasonality_search_item_brochure, LAYOUT_SEASONALITYSEARCHITEMBROCHURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seasonality_shelf_item_brochure, LAYOUT_SEASONALITYSHELFITEMBROCHURE);
  }

  /**
   * Builds the binding for a single root view. Resolution goes from layoutId to compact id, then
   * to a switch case, then to a tag comparison, so the layout id and the view's tag must agree.
   * Example: R.layout.fragment_shopping_list_empty_screen maps to 10. A tag of
   * "layout-land/fragment_shopping_list_empty_screen_0" fails the first equals and matches the
   * second, which returns the Land binding. A tag of "layout/fragment_search_0" matches neither
   * and reaches the throw for that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was not put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag checks entirely and fall through to return null without
    // throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag is reported the same way for
      // every layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against a string literal with equals. A tag that is not a
      // String therefore just fails to match and reaches that case's throw. No case falls through
      // to the next, because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGDPRSELECTION: {
          if ("layout/activity_gdpr_selection_0".equals(tag)) {
            return new ActivityGdprSelectionBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch between layoutId and the
          // view's tag can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_gdpr_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKTOSHELFITEM: {
          if ("layout/back_to_shelf_item_0".equals(tag)) {
            return new BackToShelfItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_to_shelf_item is invalid. Received: " + tag);
        }
        // Both variants share R.layout.fragment_gdpr_location, so the layoutId alone cannot decide
        // between them; the tag chooses the binding class.
        case  LAYOUT_FRAGMENTGDPRLOCATION: {
          if ("layout/fragment_gdpr_location_0".equals(tag)) {
            return new FragmentGdprLocationBindingImpl(component, view);
          }
          // Matches only the exact sw720dp tag; any other qualifier prefix for this layout falls
          // to the throw below.
          if ("layout-sw720dp/fragment_gdpr_location_0".equals(tag)) {
            return new FragmentGdprLocationBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERESTPICKER: {
          if ("layout/fragment_interest_picker_0".equals(tag)) {
            return new FragmentInterestPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASONALSHELF: {
          if ("layout/fragment_seasonal_shelf_0".equals(tag)) {
            return new FragmentSeasonalShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seasonal_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLIST: {
          if ("layout/fragment_shopping_list_0".equals(tag)) {
            return new FragmentShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        // The default and landscape variants share one resource id, and the two tag checks below
        // pick the matching binding class.
        case  LAYOUT_FRAGMENTSHOPPINGLISTEMPTYSCREEN: {
          if ("layout/fragment_shopping_list_empty_screen_0".equals(tag)) {
            return new FragmentShoppingListEmptyScreenBindingImpl(component, view);
          }
          // Example: a view inflated from the landscape variant carries this tag and gets the Land
          // binding; the default tag above would not match it.
          if ("layout-land/fragment_shopping_list_empty_screen_0".equals(tag)) {
            return new FragmentShoppingListEmptyScreenBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDITEMPAGE: {
          if ("layout/grid_item_page_0".equals(tag)) {
            return new GridItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBROCHURE: {
          if ("layout/list_item_brochure_0".equals(tag)) {
            return new ListItemBrochureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_brochure is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGALLERYIMAGE: {
          if ("layout/list_item_gallery_image_0".equals(tag)) {
            return new ListItemGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERBUTTONS: {
          if ("layout/list_item_offer_buttons_0".equals(tag)) {
            return new ListItemOfferButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERDEAL: {
          if ("layout/list_item_offer_deal_0".equals(tag)) {
            return new ListItemOfferDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERGALLERY: {
          if ("layout/list_item_offer_gallery_0".equals(tag)) {
            return new ListItemOfferGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERHEADERTEXT: {
          if ("layout/list_item_offer_header_text_0".equals(tag)) {
            return new ListItemOfferHeaderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_header_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERLINKOUT: {
          if ("layout/list_item_offer_linkout_0".equals(tag)) {
            return new ListItemOfferLinkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_linkout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERMEDIUMTEXT: {
          if ("layout/list_item_offer_medium_text_0".equals(tag)) {
            return new ListItemOfferMediumTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_medium_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERMODEL: {
          if ("layout/list_item_offer_model_0".equals(tag)) {
            return new ListItemOfferModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_model is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERPLACEHOLDER: {
          if ("layout/list_item_offer_placeholder_0".equals(tag)) {
            return new ListItemOfferPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERPRICES: {
          if ("layout/list_item_offer_prices_0".equals(tag)) {
            return new ListItemOfferPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERPRODUCT: {
          if ("layout/list_item_offer_product_0".equals(tag)) {
            return new ListItemOfferProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERTEXT: {
          if ("layout/list_item_offer_text_0".equals(tag)) {
            return new ListItemOfferTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHHEADER: {
          if ("layout/list_item_search_header_0".equals(tag)) {
            return new ListItemSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHOFFERLIST: {
          if ("layout/list_item_search_offer_list_0".equals(tag)) {
            return new ListItemSearchOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEASONALSHELFHEADER: {
          if ("layout/list_item_seasonal_shelf_header_0".equals(tag)) {
            return new ListItemSeasonalShelfHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_seasonal_shelf_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLBOOKMARKITEM: {
          if ("layout/list_item_sl_bookmark_item_0".equals(tag)) {
            return new ListItemSlBookmarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_bookmark_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLFILTER: {
          if ("layout/list_item_sl_filter_0".equals(tag)) {
            return new ListItemSlFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLFILTERS: {
          if ("layout/list_item_sl_filters_0".equals(tag)) {
            return new ListItemSlFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLFOOTERITEM: {
          if ("layout/list_item_sl_footer_item_0".equals(tag)) {
            return new ListItemSlFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLHEADERITEM: {
          if ("layout/list_item_sl_header_item_0".equals(tag)) {
            return new ListItemSlHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLOFFERITEM: {
          if ("layout/list_item_sl_offer_item_0".equals(tag)) {
            return new ListItemSlOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLOFFERSUGGESTIONITEM: {
          if ("layout/list_item_sl_offer_suggestion_item_0".equals(tag)) {
            return new ListItemSlOfferSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_offer_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLTEXTITEM: {
          if ("layout/list_item_sl_text_item_0".equals(tag)) {
            return new ListItemSlTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sl_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUGGESTEDOFFER: {
          if ("layout/list_item_suggested_offer_0".equals(tag)) {
            return new ListItemSuggestedOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_suggested_offer is invalid. Received: " + tag);
        }
        // Here the sw720dp tag is tested before the default one. Each check is an exact match, so
        // the order does not change the result.
        case  LAYOUT_ONBOARDINGGDPR: {
          if ("layout-sw720dp/onboarding_gdpr_0".equals(tag)) {
            return new OnboardingGdprBindingSw720dpImpl(component, view);
          }
          if ("layout/onboarding_gdpr_0".equals(tag)) {
            return new OnboardingGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_PEITEMBROCHURE: {
          if ("layout/pe_item_brochure_0".equals(tag)) {
            return new PeItemBrochureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_item_brochure is invalid. Received: " + tag);
        }
        case  LAYOUT_PEITEMOFFER: {
          if ("layout/pe_item_offer_0".equals(tag)) {
            return new PeItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYDIALOG: {
          if ("layout/privacy_dialog_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHOFFERITEM: {
          if ("layout/search_offer_item_0".equals(tag)) {
            return new SearchOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSUGGESTIONITEM: {
          if ("layout/search_suggestion_item_0".equals(tag)) {
            return new SearchSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEASONALITYSEARCHITEMBROCHURE: {
          if ("layout/seasonality_search_item_brochure_0".equals(tag)) {
            return new SeasonalitySearchItemBrochureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seasonality_search_item_brochure is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, but compact ids only come from the table, so any
        // value reaching the switch lies between 1 and 44 and has a case.
        case  LAYOUT_SEASONALITYSHELFITEMBROCHURE: {
          if ("layout/seasonality_shelf_item_brochure_0".equals(tag)) {
            return new SeasonalityShelfItemBrochureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seasonality_shelf_item_brochure is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table; every known layout either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Overload taking several root views. It has no per-layout cases, so for a known layout it only
   * checks that the first view is tagged. It then returns null, just as it does for an unknown
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Returns null for any localId, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: it turns a view tag into the R.layout id, not the
   * compact id. Example: "layout-sw720dp/onboarding_gdpr_0" and "layout/onboarding_gdpr_0" both
   * give R.layout.onboarding_gdpr.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the string switch, which would throw NullPointerException on a null tag; returning 0
    // gives the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, as the string switch compares with String.equals. A
    // tag with extra whitespace or a different prefix falls to the default.
    switch (tag) {
      case "layout/activity_gdpr_selection_0": return R.layout.activity_gdpr_selection;
      case "layout/back_to_shelf_item_0": return R.layout.back_to_shelf_item;
      // Stacked labels let both qualifier variants fall through to the one shared resource id.
      case "layout/fragment_gdpr_location_0":
      case "layout-sw720dp/fragment_gdpr_location_0": return R.layout.fragment_gdpr_location;
      case "layout/fragment_interest_picker_0": return R.layout.fragment_interest_picker;
      case "layout/fragment_offer_details_0": return R.layout.fragment_offer_details;
      case "layout/fragment_overview_0": return R.layout.fragment_overview;
      case "layout/fragment_search_0": return R.layout.fragment_search;
      case "layout/fragment_seasonal_shelf_0": return R.layout.fragment_seasonal_shelf;
      case "layout/fragment_shopping_list_0": return R.layout.fragment_shopping_list;
      // The landscape tag shares the default tag's resource id, mirroring the two branches in
      // getDataBinder.
      case "layout/fragment_shopping_list_empty_screen_0":
      case "layout-land/fragment_shopping_list_empty_screen_0": return R.layout.fragment_shopping_list_empty_screen;
      case "layout/grid_item_page_0": return R.layout.grid_item_page;
      case "layout/list_item_brochure_0": return R.layout.list_item_brochure;
      case "layout/list_item_gallery_image_0": return R.layout.list_item_gallery_image;
      case "layout/list_item_offer_buttons_0": return R.layout.list_item_offer_buttons;
      case "layout/list_item_offer_deal_0": return R.layout.list_item_offer_deal;
      case "layout/list_item_offer_gallery_0": return R.layout.list_item_offer_gallery;
      case "layout/list_item_offer_header_text_0": return R.layout.list_item_offer_header_text;
      case "layout/list_item_offer_linkout_0": return R.layout.list_item_offer_linkout;
      case "layout/list_item_offer_medium_text_0": return R.layout.list_item_offer_medium_text;
      case "layout/list_item_offer_model_0": return R.layout.list_item_offer_model;
      case "layout/list_item_offer_placeholder_0": return R.layout.list_item_offer_placeholder;
      case "layout/list_item_offer_prices_0": return R.layout.list_item_offer_prices;
      case "layout/list_item_offer_product_0": return R.layout.list_item_offer_product;
      case "layout/list_item_offer_text_0": return R.layout.list_item_offer_text;
      case "layout/list_item_search_header_0": return R.layout.list_item_search_header;
      case "layout/list_item_search_offer_list_0": return R.layout.list_item_search_offer_list;
      case "layout/list_item_seasonal_shelf_header_0": return R.layout.list_item_seasonal_shelf_header;
      case "layout/list_item_sl_bookmark_item_0": return R.layout.list_item_sl_bookmark_item;
      case "layout/list_item_sl_filter_0": return R.layout.list_item_sl_filter;
      case "layout/list_item_sl_filters_0": return R.layout.list_item_sl_filters;
      case "layout/list_item_sl_footer_item_0": return R.layout.list_item_sl_footer_item;
      case "layout/list_item_sl_header_item_0": return R.layout.list_item_sl_header_item;
      case "layout/list_item_sl_offer_item_0": return R.layout.list_item_sl_offer_item;
      case "layout/list_item_sl_offer_suggestion_item_0": return R.layout.list_item_sl_offer_suggestion_item;
      case "layout/list_item_sl_text_item_0": return R.layout.list_item_sl_text_item;
      case "layout/list_item_suggested_offer_0": return R.layout.list_item_suggested_offer;
      // The order of the stacked labels is irrelevant here, unlike the sequential ifs in
      // getDataBinder, because each label is an exact match.
      case "layout/onboarding_gdpr_0":
      case "layout-sw720dp/onboarding_gdpr_0": return R.layout.onboarding_gdpr;
      case "layout/pe_item_brochure_0": return R.layout.pe_item_brochure;
      case "layout/pe_item_offer_0": return R.layout.pe_item_offer;
      case "layout/privacy_dialog_0": return R.layout.privacy_dialog;
      case "layout/search_offer_item_0": return R.layout.search_offer_item;
      case "layout/search_suggestion_item_0": return R.layout.search_suggestion_item;
      case "layout/seasonality_search_item_brochure_0": return R.layout.seasonality_search_item_brochure;
      case "layout/seasonality_shelf_item_brochure_0": return R.layout.seasonality_shelf_item_brochure;
      // 0 means the tag belongs to no layout known here, the same result as a null tag.
      default: return 0;
    }
  }

  /**
   * Returns the other mappers this one depends on. A new list is built on each call, so callers
   * get their own instance each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it has the same simple name as this class, and importing it
    // would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
