/*
 * Exposes the two buttons and the privacy-page TextView of the onboarding layout. The abstract
 * class has no bindable variables, and bind always builds an OnboardingGdprBindingImpl around the
 * given view, while OnboardingGdprBindingSw720dpImpl is a separate subclass with the same view
 * lookups.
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

public abstract class OnboardingGdprBinding extends ViewDataBinding {
  @NonNull
  public final Button gdprContinue;

  @NonNull
  public final Button gdprPersonalize;

  @NonNull
  public final TextView gdprPrivacyPage;

  protected OnboardingGdprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button gdprContinue,
      Button gdprPersonalize,
      TextView gdprPrivacyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdprContinue = gdprContinue;
    this.gdprPersonalize = gdprPersonalize;
    this.gdprPrivacyPage = gdprPrivacyPage;
  }

  @NonNull
  public static OnboardingGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.onboarding_gdpr, root, false);
    // A null root or attachToRoot false leaves the view detached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OnboardingGdprBinding bind(@NonNull View view) {
    return new OnboardingGdprBindingImpl(null, view);
  }
}
