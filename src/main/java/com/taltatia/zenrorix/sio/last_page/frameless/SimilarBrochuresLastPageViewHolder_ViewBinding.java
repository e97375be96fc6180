/*
 * Fills the recyclerView field of this package's SimilarBrochuresLastPageViewHolder with the view
 * whose id is similar_brochure_list, which must exist and be a RecyclerView. unbind sets the field
 * and the stored holder to null, and throws if the binding was already cleared.
 */
package com.taltatia.zenrorix.sio.last_page.frameless;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public final class SimilarBrochuresLastPageViewHolder_ViewBinding implements Unbinder {
    private SimilarBrochuresLastPageViewHolder target;

    @Override
    public final void unbind() {
        SimilarBrochuresLastPageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }

    public SimilarBrochuresLastPageViewHolder_ViewBinding(SimilarBrochuresLastPageViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.similar_brochure_list, "field 'recyclerView'", RecyclerView.class);
    }
}
