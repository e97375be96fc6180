package com.taltatia.zenrorix.shelf;

/**
 * A view holder that keeps the shelf brochure it shows.
 */
public interface ShelfBrochureViewHolder {

    ShelfBrochureViewModel getShelfBrochureViewModel();

    void setShelfBrochureViewModel(ShelfBrochureViewModel shelfBrochureViewModel);
}
