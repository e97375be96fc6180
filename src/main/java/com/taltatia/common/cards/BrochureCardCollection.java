package com.taltatia.common.cards;

import com.taltatia.common.network.model.Brochure;

/**
 * The brochures a list of cards shows, by position.
 */
public interface BrochureCardCollection {

    Brochure getBrochure(int position);

    int size();
}
