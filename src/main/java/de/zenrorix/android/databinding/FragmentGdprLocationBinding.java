/*
 * Binding for the gdpr location layout, holding its accept and deny buttons, body text and privacy
 * page text. inflate and bind both create a FragmentGdprLocationBindingImpl with no binding
 * component, and callers then reach the views through the final fields.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.zenrorix.R;

public abstract class FragmentGdprLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAcceptLocation;

  @NonNull
  public final Button btnDenyLocation;

  @NonNull
  public final TextView gdprLocationBodyText;

  @NonNull
  public final TextView gdprPrivacyPage;

  protected FragmentGdprLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptLocation,
      Button btnDenyLocation,
      TextView gdprLocationBodyText,
      TextView gdprPrivacyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptLocation = btnAcceptLocation;
    this.btnDenyLocation = btnDenyLocation;
    this.gdprLocationBodyText = gdprLocationBodyText;
    this.gdprPrivacyPage = gdprPrivacyPage;
  }

  @NonNull
  public static FragmentGdprLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view itself, not the parent, must reach bind, so attaching happens separately
    // below.
    View view = inflater.inflate(R.layout.fragment_gdpr_location, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentGdprLocationBinding bind(@NonNull View view) {
    // Every call creates a new binding for the given view.
    return new FragmentGdprLocationBindingImpl(null, view);
  }
}
