package com.taltatia.zenrorix.sio.last_page.framed

import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel

/**
 * A last-page cell that knows the similar brochure it shows, so visible cells can be reported as
 * impressions.
 */
interface SimilarBrochuresViewHolder {
    var similarBrochuresViewModel: SimilarBrochuresViewModel?
}
