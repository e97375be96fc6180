/*
 * Looks up the dialog's three views once and tracks a single dirty bit; with no variables or
 * observed fields, executeBindings only resets that bit.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.zenrorix.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PrivacyDialogBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (Button) root.findViewById(R.id.dialogConfirmButton),
        (WebView) root.findViewById(R.id.privacyWebView),
        (ProgressBar) root.findViewById(R.id.progressBar));
    // setRootTag runs before invalidateAll, so the root is tagged with this binding before the
    // first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, with a local field count of 0, so no change is ever
    // handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
