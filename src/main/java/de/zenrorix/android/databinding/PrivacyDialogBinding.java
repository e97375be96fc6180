/*
 * Gives typed access to the privacy dialog's confirm button, WebView and ProgressBar. inflate and
 * bind both end in a PrivacyDialogBindingImpl, and the class itself declares no bindable
 * variables.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.zenrorix.R;

public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogConfirmButton;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progressBar;

  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogConfirmButton,
      WebView privacyWebView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirmButton = dialogConfirmButton;
    this.privacyWebView = privacyWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets it supply layout parameters while attach is false; the view is added only
    // when attachToRoot is true and root is non-null.
    View view = inflater.inflate(R.layout.privacy_dialog, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View view) {
    return new PrivacyDialogBindingImpl(null, view);
  }
}
