/*
 * Binds the GDPR location layout. The constructor looks up two buttons and two text views by id,
 * passes them to the parent, then marks the binding dirty and schedules a rebind. No variables or
 * observable fields are handled, so a rebind only clears the dirty flag.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.zenrorix.R;

public class FragmentGdprLocationBindingImpl extends FragmentGdprLocationBinding {

  /**
   * Holds the pending-change bits. The constructor's invalidateAll call replaces the all-ones
   * start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGdprLocationBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (Button) root.findViewById(R.id.btnAcceptLocation),
        (Button) root.findViewById(R.id.btnDenyLocation),
        (TextView) root.findViewById(R.id.gdprLocationBodyText),
        (TextView) root.findViewById(R.id.gdprPrivacyPage));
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
