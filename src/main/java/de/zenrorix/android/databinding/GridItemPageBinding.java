/*
 * Holds the image and number views of a page grid item together with a bindable PageModel. setPage
 * is left to the subclass, which stores the model and schedules the rebind. getPage returns
 * whatever was stored last, or null before any set, and inflate and bind both return
 * GridItemPageBindingImpl.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel;

public abstract class GridItemPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageOverviewImage;

  @NonNull
  public final TextView pageOverviewNumber;

  @Bindable
  protected PageModel mPage;

  protected GridItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pageOverviewImage, TextView pageOverviewNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageOverviewImage = pageOverviewImage;
    this.pageOverviewNumber = pageOverviewNumber;
  }

  public abstract void setPage(@Nullable PageModel page);

  @Nullable
  public PageModel getPage() {
    return mPage;
  }

  @NonNull
  public static GridItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root only supplies layout params here; the view is added to it when attachToRoot is true and
    // root is not null.
    View view = inflater.inflate(R.layout.grid_item_page, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GridItemPageBinding bind(@NonNull View view) {
    return new GridItemPageBindingImpl(null, view);
  }
}
