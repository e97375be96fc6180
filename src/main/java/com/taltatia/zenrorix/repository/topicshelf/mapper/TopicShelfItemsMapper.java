/*
 * Turns a topic shelf network response into a TopicShelfModel by copying the shelf details and
 * converting each content entry into a domain item. Entries typed "brochure" become
 * FullCoverBrochure and entries typed "offer" become Offer. Any other type is dropped, and the
 * surviving items keep the response order. Prices for offers come from the injected price mappers
 * applied to the mapped deals, and image URLs are resized through the image URL mapper.
 */
package com.taltatia.zenrorix.repository.topicshelf.mapper;

import com.taltatia.common.util.Mapper;
import com.taltatia.images.scaling.ImagePolicyGroup;
import com.taltatia.images.scaling.ImageUrlMapper;
import com.taltatia.zenrorix.api.destinations.model.DealNetworkModel;
import com.taltatia.zenrorix.api.destinations.shelf.model.TopicShelfContentItemNetworkModel;
import com.taltatia.zenrorix.api.destinations.shelf.model.TopicShelfContentNetworkModel;
import com.taltatia.zenrorix.api.destinations.shelf.response.TopicShelfNetworkResponse;
import com.taltatia.zenrorix.repository.offers.OfferNetworkTrackableOfferMapper;
import com.taltatia.zenrorix.shelfv2.domain.model.ScreenImage;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper;
import com.taltatia.zenrorix.topicshelf.domain.model.FullCoverBrochure;
import com.taltatia.zenrorix.topicshelf.domain.model.Offer;
import com.taltatia.zenrorix.tracking.MediaPackagesManager;
import com.taltatia.model.Deal;
import com.taltatia.model.Price;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only injected collaborators and no per-call state, so one instance can map many responses.
 */
public final class TopicShelfItemsMapper implements Mapper<TopicShelfNetworkResponse, ShelfListItemModel.TopicShelfModel> {

    private final RegularPriceMapper regularPriceMapper;
    private final DiscountedPriceMapper discountedPriceMapper;
    /**
     * Used only for its mapDeal method, which converts each network deal before the price mappers
     * read it.
     */
    private final OfferNetworkTrackableOfferMapper offerNetworkOfferMapper;
    private final ImageUrlMapper imageUrlMapper;

    public TopicShelfItemsMapper(RegularPriceMapper regularPriceMapper,
                                 DiscountedPriceMapper discountedPriceMapper,
                                 OfferNetworkTrackableOfferMapper offerNetworkOfferMapper,
                                 ImageUrlMapper imageUrlMapper) {
        Intrinsics.checkNotNullParameter(regularPriceMapper, "regularPriceMapper");
        Intrinsics.checkNotNullParameter(discountedPriceMapper, "discountedPriceMapper");
        Intrinsics.checkNotNullParameter(offerNetworkOfferMapper, "offerNetworkOfferMapper");
        Intrinsics.checkNotNullParameter(imageUrlMapper, "imageUrlMapper");
        this.regularPriceMapper = regularPriceMapper;
        this.discountedPriceMapper = discountedPriceMapper;
        this.offerNetworkOfferMapper = offerNetworkOfferMapper;
        this.imageUrlMapper = imageUrlMapper;
    }

    @Override
    public ShelfListItemModel.TopicShelfModel map(TopicShelfNetworkResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each detail field is read straight from getDetails with no null handling, so the
        // response must carry details.
        String id = from.getDetails().getId();
        String name = from.getDetails().getName();
        String fontColor = from.getDetails().getFontColor();
        String color = from.getDetails().getColor();
        String displayTitle = from.getDetails().getDisplayTitle();
        ScreenImage images = from.getDetails().getImages();
        List<TopicShelfContentNetworkModel> contents = from.getContents();

        final ArrayList<Object> result = new ArrayList<>();
        // Example: contents typed brochure, video and offer yield two items, the brochure first
        // and then the offer.
        for (TopicShelfContentNetworkModel contentNetworkModel : contents) {

            Object contentModel = null;
            final TopicShelfContentItemNetworkModel contentItem = contentNetworkModel.getContent();
            String contentType = contentNetworkModel.getContentType();
            // Switching on a String throws NullPointerException when contentType is null. An
            // unmatched type leaves contentModel null, so the entry is skipped below.
            switch (contentType) {
                case "brochure": {

                    String contentId = contentItem.getContentId();
                    // Both brochureId and legacyId come from getLegacyId, so the brochure receives
                    // the same value twice.
                    long brochureId = contentItem.getLegacyId();
                    String coverImage = imageUrlMapper.map(contentItem.getImage(), ImagePolicyGroup.OFFER_THUMBNAIL);
                    long publisherId = contentItem.getPublisherId();
                    String publisherName = contentItem.getPublisherName();
                    String brochureName = contentItem.getBrochureTitle() == null ? "" : contentItem.getBrochureTitle();
                    String brochureType = contentItem.getBrochureType();
                    // Case-sensitive and null-safe: only the exact text "DYNAMIC" marks the
                    // brochure as dynamic, and a null type gives false.
                    boolean isDynamic = "DYNAMIC".equals(brochureType);
                    String placement = contentNetworkModel.getPlacement();
                    long legacyId = contentItem.getLegacyId();
                    String adFormat = contentNetworkModel.getAdFormat();
                    // When the response names no ad format, the media packages manager supplies a
                    // brochure default.
                    if (adFormat == null) {
                        adFormat = MediaPackagesManager.INSTANCE.brochureAdFormat(0);
                    }
                    contentModel = new FullCoverBrochure(contentId,brochureId,coverImage,publisherId,publisherName,brochureName,isDynamic,placement,adFormat,false,legacyId);
                    break;
                }
                case "offer": {

                    List<DealNetworkModel> deals = contentItem.getDeals();
                    List<Deal> mappedDeals = null;
                    // A null deals list is kept as null rather than empty, which leaves both
                    // prices null further down.
                    if (deals != null) {
                        // collectionSizeOrDefault returns the list's own size here because deals
                        // is a Collection, so the capacity matches the deal count.
                        mappedDeals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deals, 10));
                        for (DealNetworkModel deal : deals) {
                            mappedDeals.add(offerNetworkOfferMapper.mapDeal(deal));
                        }
                    }

                    String adFormat = contentNetworkModel.getAdFormat();
                    if (adFormat == null) {
                        // Offers without an ad format fall back to this fixed offer-card value.
                        adFormat = "ad_format__offer_card";
                    }

                    String offerId = contentItem.getContentId();
                    // Unlike the brochure case, an offer takes its brochure id from
                    // getBrochureLegacyId and its page from getBrochurePage.
                    long brochureId = contentItem.getBrochureLegacyId();
                    String offerImage = imageUrlMapper.map(contentItem.getImage(), ImagePolicyGroup.OFFER_THUMBNAIL);
                    int page = contentItem.getBrochurePage();
                    String productName = contentItem.getProductName() == null ? "" : contentItem.getProductName();
                    String publisherName = contentItem.getPublisherName();

                    Price discountedPrice = null;
                    Price regularPrice = null;
                    if (mappedDeals != null) {
                        // Both price mappers receive the full mapped deal list and pick their own
                        // price from it.
                        discountedPrice = discountedPriceMapper.map(mappedDeals);
                        regularPrice = regularPriceMapper.map(mappedDeals);
                    }

                    String brochureType = contentItem.getBrochureType();
                    boolean isDynamic = "DYNAMIC".equals(brochureType);
                    String placement = contentNetworkModel.getPlacement();
                    long publisherId = contentItem.getPublisherId();
                    // offerId and contentId are both read from getContentId, so the Offer carries
                    // that id twice.
                    String contentId = contentItem.getContentId();
                    contentModel = new Offer(offerId, brochureId, offerImage, page, productName, publisherName, false, discountedPrice, regularPrice, contentId, publisherId, isDynamic, placement, adFormat);
                    break;
                }
            }

            if (contentModel != null) {
                result.add(contentModel);
            }
        }

        // Items are copied into a fresh list, so the model does not share the working list built
        // in this call.
        return new ShelfListItemModel.TopicShelfModel(id, name, fontColor, color, displayTitle, images, new ArrayList(result));
    }
}
