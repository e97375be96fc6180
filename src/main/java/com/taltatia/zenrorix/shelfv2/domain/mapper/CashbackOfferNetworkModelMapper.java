/*
 * Converts a cashback offer network model into the shelf list's cashback offer item. It copies the
 * id, landing page URL and display name, picks one image URL, and builds the savings text from a
 * localized template. The Context is kept only to read that string resource on each map call.
 */
package com.taltatia.zenrorix.shelfv2.domain.mapper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltatia.common.util.Mapper;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.api.destinations.shelf.model.ContentCashbackOfferNetworkModel;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel;

public final class CashbackOfferNetworkModelMapper implements Mapper<ContentCashbackOfferNetworkModel, ShelfListItemModel.CashbackOfferItemModel> {

    @NonNull private final Context context;

    public CashbackOfferNetworkModelMapper(@NonNull final Context context) {
        this.context = context;
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public ShelfListItemModel.CashbackOfferItemModel map(@NonNull final ContentCashbackOfferNetworkModel from) {
        // The template is read on every call and passed to String.format with the savings
        // statement as its only argument. For a template such as "Save %s" and the statement
        // "10%", the label is "Save 10%".
        final String saveLabel = context.getString(R.string.save_label);
        // The taltatia image URL is preferred. The plain image URL is used only when it is null.
        return new ShelfListItemModel.CashbackOfferItemModel(
                from.getId(),
                from.getLandingPageUrl(),
                from.getTaltatiaImageUrl() != null ? from.getTaltatiaImageUrl() : from.getImageUrl(),
                from.getDisplayName(),
                String.format(saveLabel, from.getSavingsValueStatement())
        );
    }

}
