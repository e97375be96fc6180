/*
 * Holds a brochure together with a page number, which starts at 0, through plain getters and
 * setters. BROCHURE is a public string constant, "brochure".
 */
package com.taltatia.zenrorix.favorites;

import com.taltatia.common.network.model.Brochure;

public class FavoriteBrochureResult {

    public static final String BROCHURE = "brochure";

    int mPage = 0;
    Brochure mBrochure;

    public int getPageNr() {
        return mPage;
    }

    public void setPageNr(int page) {
        mPage = page;
    }

    public Brochure getBrochure() {
        return mBrochure;
    }

    public void setBrochure(Brochure brochure) {
        mBrochure = brochure;
    }
}
