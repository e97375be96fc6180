/*
 * Connects the store finder fragment's view fields to views inside a given root view, and later
 * releases them. The constructor looks up each id under source with ButterKnife's Utils and
 * assigns the result to the matching field on the target. It also keeps the target so that unbind
 * can null exactly those fields again. Each binding instance is meant for one bind and one unbind,
 * and a second unbind throws. After unbind the fragment's view fields are null, so the fragment
 * must not touch them until it binds again.
 */
package com.taltatia.zenrorix.storefinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;
import com.google.android.gms.maps.MapView;

public class StoreFinderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were bound. It is null after unbind, and unbind uses that to detect
   * a repeated call.
   */
  private StoreFinderFragment target;

  /**
   * Every lookup is required. If an id is missing under source, or the view found is not of the
   * requested class, Utils throws, and the fields after that point stay unset. The quoted field
   * name is only used to describe the failing field in that error.
   */
  public StoreFinderFragment_ViewBinding(StoreFinderFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderMapView, "field 'mapView'", MapView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderProgressbar, "field 'progressIndicator'", ProgressBar.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheet, "field 'bottomSheet'", NestedScrollView.class);
    target.bottomSheetHeaderContainer = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetHeaderContainer, "field 'bottomSheetHeaderContainer'", RelativeLayout.class);
    target.bottomSheetAddressContainer = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetAddressContainer, "field 'bottomSheetAddressContainer'", RelativeLayout.class);
    target.bottomSheetOpeningHoursContainer = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetOpeningHoursContainer, "field 'bottomSheetOpeningHoursContainer'", RelativeLayout.class);
    target.bottomSheetPhoneContainer = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetPhoneContainer, "field 'bottomSheetPhoneContainer'", RelativeLayout.class);
    target.bottomSheetBrochuresContainer = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetBrochuresContainer, "field 'bottomSheetBrochuresContainer'", RelativeLayout.class);
    target.bottomSheetAggregatedStoresContainer = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetAggregatedStoresContainer, "field 'bottomSheetAggregatedStoresContainer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetPublisherTitle, "field 'title'", TextView.class);
    target.favoriteStar = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetStarIcon, "field 'favoriteStar'", ImageView.class);
    target.addressLines = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetAddressLine, "field 'addressLines'", TextView.class);
    target.hereMaps = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetHereMapsLine, "field 'hereMaps'", TextView.class);
    // addressDivider is looked up without a class, so it stays a plain View and skips the type
    // check the other lookups perform.
    target.addressDivider = Utils.findRequiredView(source, R.id.fragmentStorefinderBottomSheetAddressDivider, "field 'addressDivider'");
    target.openingHoursLines = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetOpeningHoursLine, "field 'openingHoursLines'", TextView.class);
    target.phoneLine = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetPhoneLine, "field 'phoneLine'", TextView.class);
    target.distanceText = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetDistanceText, "field 'distanceText'", TextView.class);
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetAdditionalInformation, "field 'additionalInformation'", TextView.class);
    target.reportWrongDataIcon = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetReportWrongDataIcon, "field 'reportWrongDataIcon'", ImageView.class);
    target.bottomSheetAggregatedStoresRecycler = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetAggregatedStoresRecycler, "field 'bottomSheetAggregatedStoresRecycler'", RecyclerView.class);
    target.brochureRecycler = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetBrochurerecycler, "field 'brochureRecycler'", RecyclerView.class);
    target.noBrochuresIcon = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetNoBrochuresIcon, "field 'noBrochuresIcon'", ImageView.class);
    target.noBrochuresText = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetNoBrochuresText, "field 'noBrochuresText'", TextView.class);
    target.brochuresLoadingTextView = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetLoadingBrochuresTextView, "field 'brochuresLoadingTextView'", TextView.class);
    target.openIndicationText = Utils.findRequiredViewAsType(source, R.id.fragmentStorefinderBottomSheetOpenIndicationText, "field 'openIndicationText'", TextView.class);
  }

  /**
   * The target is copied to a local and this.target is cleared before the fields are nulled. A
   * second call therefore finds null and throws IllegalStateException instead of nulling an
   * already released fragment again.
   */
  @Override
  public void unbind() {
    StoreFinderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the fragment drops its
    // references to the view hierarchy. Any field added to the constructor needs a matching line
    // here or it keeps its view after unbind.
    target.mapView = null;
    target.progressIndicator = null;
    target.bottomSheet = null;
    target.bottomSheetHeaderContainer = null;
    target.bottomSheetAddressContainer = null;
    target.bottomSheetOpeningHoursContainer = null;
    target.bottomSheetPhoneContainer = null;
    target.bottomSheetBrochuresContainer = null;
    target.bottomSheetAggregatedStoresContainer = null;
    target.title = null;
    target.favoriteStar = null;
    target.addressLines = null;
    target.hereMaps = null;
    target.addressDivider = null;
    target.openingHoursLines = null;
    target.phoneLine = null;
    target.distanceText = null;
    target.additionalInformation = null;
    target.reportWrongDataIcon = null;
    target.bottomSheetAggregatedStoresRecycler = null;
    target.brochureRecycler = null;
    target.noBrochuresIcon = null;
    target.noBrochuresText = null;
    target.brochuresLoadingTextView = null;
    target.openIndicationText = null;
  }
}
