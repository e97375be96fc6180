/*
 * Converts a brochure page network model into a domain BrochurePage. Every page image is
 * converted, and only the videos and linkouts whose conversion yields a non-null value are kept.
 */
package com.taltatia.api.content.data.model;

import com.taltatia.model.BrochureLinkout;
import com.taltatia.model.BrochurePage;
import com.taltatia.model.Image;
import com.taltatia.model.Video;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BrochurePageNetworkModelKt {

    public static final BrochurePage toDomain(BrochurePageNetworkModel pageModel) {
        ArrayList<Image> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageModel.getPageImages(), 10));
        for (MediaNetworkModel model : pageModel.getPageImages()) {
            images.add(MediaNetworkModelKt.toDomain(model));
        }
        ArrayList<Video> videos = new ArrayList<>();
        for (VideoContainerNetworkModel containerModel : pageModel.getVideos()) {
            Video video = VideoContainerNetworkModelKt.toDomain(containerModel);
            // Videos whose conversion returns null are skipped, so the result can hold fewer
            // videos than the page model.
            if (video != null) {
                videos.add(video);
            }
        }
        ArrayList<BrochureLinkout> linkouts = new ArrayList<>();
        for (LinkoutNetworkModel linkoutModel : pageModel.getLinkouts()) {
            BrochureLinkout linkout = LinkOutNetworkModelKt.toDomain(linkoutModel);
            if (linkout != null) {
                linkouts.add(linkout);
            }
        }
        return new BrochurePage(pageModel.getPage(), images, videos, linkouts);
    }
}
