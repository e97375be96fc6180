/*
 * Deprecated card view that adds a distance button, a favourite star and a progress spinner to the
 * simple brochure card. init looks these up in the shared root view after the base setup and hides
 * all three unless the style is SHELF. bindLocationAndFavoriteButtons then fills and wires them
 * for one list position, reporting taps to the given CardButtonListener.
 */
package com.taltatia.zenrorix.cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.ui_common.CardButtonListener;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.favorites.StarButton;

@Deprecated
public class BrochureExtendedCardView extends BrochureSimpleCardView {
    private TextView locationButton;
    private StarButton favoriteButton;
    private View progressBar;

    public BrochureExtendedCardView(Context context, View rootView, CardsStyle style) {
        super(context, rootView, style);
    }

    @Override
    protected void init(CardsStyle style) {
        super.init(style);
        locationButton = (TextView) super.rootView.findViewById(R.id.gridBrochureItemLocationButton);
        favoriteButton = (StarButton) super.rootView.findViewById(R.id.gridBrochureItemFavouriteAddButton);
        progressBar = super.rootView.findViewById(R.id.gridBrochureItemProgress);

        // Only the SHELF style keeps the extra controls visible after init.
        if (style != CardsStyle.SHELF) {
            favoriteButton.setVisibility(View.GONE);
            locationButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void bindLocationAndFavoriteButtons(final BrochureBinder brochureBinder, final int position, boolean favorites, CardButtonListener buttonListener) {
        String prettyDistance = brochureBinder.getPrettyDistance();
        // A distance text of zero or one characters counts as absent and hides the button; "2 km"
        // has four characters and is shown.
        if (prettyDistance.length() <= 1) {
            locationButton.setVisibility(View.GONE);
        } else {
            locationButton.setVisibility(View.VISIBLE);
            locationButton.setText(prettyDistance);
        }

        locationButton.setOnClickListener(new LocationButtonListener(buttonListener, position));

        // Binding makes the star visible whatever style init used, and resets the spinner to
        // hidden before it is handed to the favourite listener.
        favoriteButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        favoriteButton.syncFavorite(brochureBinder);
        favoriteButton.setOnClickListener(new com.taltatia.common.ui_common.FavoriteButtonListener(this.context, buttonListener, position, favorites, progressBar));
    }

    /**
     * Static nested listener keeps only the callback and the position captured at bind time, so a
     * tap reports the position from the latest bind.
     */
    private static class LocationButtonListener implements View.OnClickListener {
        private final CardButtonListener mListener;
        private final int mPosition;

        LocationButtonListener(CardButtonListener listener, int position) {
            mListener = listener;
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            mListener.onCardLocationClick(mPosition);
        }
    }

}
