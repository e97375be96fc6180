/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and clears them
 * again later. The constructor looks up each of the eight views with findRequiredViewAsType, which
 * throws an exception naming the field if a view is missing or has another type. unbind sets the
 * same fields to null so the fragment keeps no references to a destroyed view.
 */
package com.taltatia.zenrorix.map;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class ReportWrongDataFragment_ViewBinding implements Unbinder {
  private ReportWrongDataFragment target;

  public ReportWrongDataFragment_ViewBinding(ReportWrongDataFragment target, View source) {
    // The target is kept so that unbind can reach the same fields later.
    this.target = target;

    target.publisherIconImageView = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresPublisherIconImageView, "field 'publisherIconImageView'", ImageView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresAddressTextView, "field 'addressTextView'", TextView.class);
    target.openingHoursTextView = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresOpeningHoursTextView, "field 'openingHoursTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresPhoneTextView, "field 'phoneTextView'", TextView.class);
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresReasonSpinner, "field 'reasonSpinner'", Spinner.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresCancelButton, "field 'cancelButton'", Button.class);
    target.reportButton = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresReportButton, "field 'reportButton'", Button.class);
    target.suggestionEditText = Utils.findRequiredViewAsType(source, R.id.reportWrongStoresSuggestionEditText, "field 'suggestionEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ReportWrongDataFragment target = this.target;
    // unbind clears the target on its first call, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publisherIconImageView = null;
    target.addressTextView = null;
    target.openingHoursTextView = null;
    target.phoneTextView = null;
    target.reasonSpinner = null;
    target.cancelButton = null;
    target.reportButton = null;
    target.suggestionEditText = null;
  }
}
