/*
 * Topic shelf item that marks the footer. It holds no parceled data of its own, so writing it puts
 * one marker int into the parcel and reading rebuilds a new footer from that int.
 */
package com.taltatia.zenrorix.topicshelf.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TopicShelfFooter implements TopicShelfItem {

  public static final Parcelable.Creator CREATOR = new Creator();
  private final String id;
  private int columnSpan;

  public TopicShelfFooter() {
    this.id = "";
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Writes 1, which createFromParcel reads as non-zero and turns into a new footer.
    parcel.writeInt(1);
  }

  @NotNull
  public String getId() {
    return this.id;
  }

  public int getColumnSpan() {
    return this.columnSpan;
  }



  public static final class Creator implements android.os.Parcelable.Creator {
    public final Object createFromParcel(@NotNull Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // A 0 read here yields null instead of a footer.
      return in.readInt() != 0 ? new TopicShelfFooter() : null;
    }

    public final Object[] newArray(int size) {
      return new TopicShelfFooter[size];
    }
  }
}
