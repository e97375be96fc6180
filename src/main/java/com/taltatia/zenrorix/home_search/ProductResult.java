/*
 * A search suggestion that carries a product name, returned as its body, and a flag marking it as
 * a history entry. CREATOR and writeToParcel let it be written to a Parcel and rebuilt from one.
 */
package com.taltatia.zenrorix.home_search;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class ProductResult implements SearchSuggestion {

    private final boolean isHistory;
    private final String productName;
    public static final Parcelable.Creator<ProductResult> CREATOR = new Parcelable.Creator<ProductResult>() {
        @Override
        public ProductResult createFromParcel(Parcel in) {
            return new ProductResult(in);
        }

        @Override
        public ProductResult[] newArray(int size) {
            return new ProductResult[size];
        }
    };

    /**
     * The one-argument form marks the suggestion as not coming from history.
     */
    public ProductResult(String productName) {
        this(productName, false);
    }

    public ProductResult(String productName, boolean isHistory) {
        this.productName = productName;
        this.isHistory = isHistory;
    }

    public boolean isHistory() {
        return isHistory;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, string first and then int;
     * changing one order without the other scrambles restored suggestions.
     */
    public ProductResult(Parcel in) {
        productName = in.readString();
        isHistory = in.readInt() != 0;
    }

    @Override
    public String getBody() {
        return productName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        // The flag is stored as 1 or 0, and the Parcel constructor reads any non-zero int back as
        // true.
        dest.writeInt(isHistory ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
