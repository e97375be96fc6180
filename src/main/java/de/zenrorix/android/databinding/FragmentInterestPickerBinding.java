/*
 * Holds the web view and progress bar of the interest picker layout. inflate builds the layout and
 * binds it, while bind wraps an existing view. Both return FragmentInterestPickerBindingImpl with
 * a null binding component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.zenrorix.R;

public abstract class FragmentInterestPickerBinding extends ViewDataBinding {
  @NonNull
  public final WebView interestPickerWeb;

  @NonNull
  public final ProgressBar progressInterestPicker;

  protected FragmentInterestPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView interestPickerWeb,
      ProgressBar progressInterestPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestPickerWeb = interestPickerWeb;
    this.progressInterestPicker = progressInterestPicker;
  }

  @NonNull
  public static FragmentInterestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false still lets root supply layout params. The view is added by hand only when
    // attachToRoot is true and root is not null, so a null root leaves it detached.
    View view = inflater.inflate(R.layout.fragment_interest_picker, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentInterestPickerBinding bind(@NonNull View view) {
    return new FragmentInterestPickerBindingImpl(null, view);
  }
}
