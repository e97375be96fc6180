package com.taltatia.zenrorix.shelf;

/**
 * A view holder that keeps the shelf brochure it shows.
 */
public interface ShelfZenvaVoHolder {

    ShelfZenvaVoModel getShelfZenvaVoModel();

    void setShelfZenvaVoModel(ShelfZenvaVoModel shelfZenvaVoModel);
}
