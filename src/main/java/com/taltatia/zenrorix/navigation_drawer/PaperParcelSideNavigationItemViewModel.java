/*
 * Converts a SideNavigationItemViewModel to and from a Parcel. writeToParcel writes enabled and
 * highLight as the ints 1 or 0, then the entry through a nullable enum adapter, and CREATOR reads
 * them back in that same order. Writer and reader must change together.
 */
package com.taltatia.zenrorix.navigation_drawer;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.Override;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSideNavigationItemViewModel {
  static final TypeAdapter<SideNavigationEntry> SIDE_NAVIGATION_ENTRY_ENUM_ADAPTER = new EnumAdapter<SideNavigationEntry>(SideNavigationEntry.class);

  static final Parcelable.Creator<SideNavigationItemViewModel> CREATOR = new Parcelable.Creator<SideNavigationItemViewModel>() {
    @Override
    public SideNavigationItemViewModel createFromParcel(Parcel in) {
      // Any int other than 1 reads back as false.
      boolean enabled = in.readInt() == 1;
      boolean highLight = in.readInt() == 1;
      // readNullable matches writeNullable's null marker, so a null entry comes back as null.
      SideNavigationEntry sideNavigationEntry = Utils.readNullable(in, SIDE_NAVIGATION_ENTRY_ENUM_ADAPTER);
      SideNavigationItemViewModel data = new SideNavigationItemViewModel(enabled, highLight, sideNavigationEntry);
      return data;
    }

    @Override
    public SideNavigationItemViewModel[] newArray(int size) {
      // Gives an array of nulls with the requested length.
      return new SideNavigationItemViewModel[size];
    }
  };

  private PaperParcelSideNavigationItemViewModel() {
  }

  static void writeToParcel(@NonNull SideNavigationItemViewModel data, @NonNull Parcel dest, int flags) {
    dest.writeInt(data.getEnabled() ? 1 : 0);
    dest.writeInt(data.getHighLight() ? 1 : 0);
    Utils.writeNullable(data.getSideNavigationEntry(), dest, flags, SIDE_NAVIGATION_ENTRY_ENUM_ADAPTER);
  }
}
