/*
 * Binds the five view fields of SimilarBrochuresAdapter.ViewHolder to the views with matching ids
 * under the cell's root view, and clears them again through Butter Knife's Unbinder interface. The
 * constructor does all lookups at once; unbind drops the holder reference and its fields and can
 * run only once.
 */
package com.taltatia.zenrorix.sio.last_page.framed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.favorites.StarButton;

public final class SimilarBrochuresAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SimilarBrochuresAdapter.ViewHolder target;

    @Override
    public final void unbind() {
        SimilarBrochuresAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.title = null;
        target.validity = null;
        target.starButton = null;
        target.progress = null;
    }

    public SimilarBrochuresAdapter$ViewHolder_ViewBinding(SimilarBrochuresAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once when the id is missing or the view has another
        // type; the quoted field name appears in that error.
        target.image = Utils.findRequiredViewAsType(source, R.id.similarBrochureImage, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.similarBrochureItemTitle, "field 'title'", TextView.class);
        target.validity = Utils.findRequiredViewAsType(source, R.id.similarBrochureItemValidity, "field 'validity'", TextView.class);
        target.starButton = Utils.findRequiredViewAsType(source, R.id.similarBrochureItemFavouriteAddButton, "field 'starButton'", StarButton.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.similarBrochureItemProgress, "field 'progress'", ProgressBar.class);
    }
}
