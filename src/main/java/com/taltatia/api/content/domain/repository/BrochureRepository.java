/*
 * Declares reactive reads of brochures: one or a batch by id, one page or all pages of a brochure,
 * and page previews for a list of brochure-and-page pairs, each delivered as an RxJava Single.
 */
package com.taltatia.api.content.domain.repository;

import com.taltatia.api.content.domain.model.BrochureIdWithPage;
import com.taltatia.model.Brochure;
import com.taltatia.model.BrochurePage;
import com.taltatia.model.BrochurePagePreview;

import io.reactivex.Single;

import java.util.List;

public interface BrochureRepository {
    Single<List<Brochure.SimpleBrochure>> get(List<Long> brochureIds);

    Single<Brochure.SimpleBrochure> get(long brochureId);

    Single<BrochurePage> getBrochurePage(long brochureId, int page);

    Single<List<BrochurePage>> getBrochurePages(long brochureId);

    Single<List<BrochurePagePreview>> getBrochurePagePreviews(List<BrochureIdWithPage> brochureIdsWithPages);
}
