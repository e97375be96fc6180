/*
 * An immutable value object for one page thumbnail: its page index, cover image URL, title and a
 * highlight flag. It can be passed through a `Parcel`. `writeToParcel` and the private `Parcel`
 * constructor must handle the four fields in the same order: int, string, string, int.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import android.os.Parcel;
import android.os.Parcelable;

public class PagePreviewViewModel implements Parcelable {

    /**
     * Android's `Parcelable` mechanism uses this to rebuild instances and typed arrays from a
     * parcel.
     */
    public static final Creator<PagePreviewViewModel> CREATOR = new Creator<PagePreviewViewModel>() {
        @Override
        public PagePreviewViewModel createFromParcel(Parcel source) {
            return new PagePreviewViewModel(source);
        }

        @Override
        public PagePreviewViewModel[] newArray(int size) {
            return new PagePreviewViewModel[size];
        }
    };
    private final int pageIndex;
    private final String coverImageUrl;
    private final String title;
    private final boolean highlighted;

    /**
     * A convenience constructor that leaves the page unhighlighted.
     */
    public PagePreviewViewModel(int pageIndex, String coverImageUrl, String title) {
        this(pageIndex, coverImageUrl, title, false);
    }

    public PagePreviewViewModel(int pageIndex, String coverImageUrl, String title, boolean highlighted) {
        this.pageIndex = pageIndex;
        this.coverImageUrl = coverImageUrl;
        this.title = title;
        this.highlighted = highlighted;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Reads the fields in exactly the order `writeToParcel` writes them; any mismatch would shift
     * every later value.
     */
    private PagePreviewViewModel(Parcel parcel) {
        pageIndex = parcel.readInt();
        coverImageUrl = parcel.readString();
        title = parcel.readString();
        // The boolean travels as an int, so 1 becomes true and any other value becomes false.
        highlighted = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageIndex);
        dest.writeString(coverImageUrl);
        dest.writeString(title);
        dest.writeInt(highlighted ? 1 : 0);
    }
}
