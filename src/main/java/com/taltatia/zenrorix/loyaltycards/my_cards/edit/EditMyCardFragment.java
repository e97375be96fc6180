/*
 * The edit screen for a card of a listed program. Everything except the header comes from
 * BaseEditFragment, and the header adds the program's logo, loaded with Picasso.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import android.view.View;
import android.widget.ImageView;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;

/**
 * Editing a card of a listed program: the header shows the program's logo.
 */
public class EditMyCardFragment extends BaseEditFragment {

    public static final String TAG = "EDIT_MY_CARD_FRAGMENT";

    public static EditMyCardFragment newInstance(MyCardViewModel card) {
        EditMyCardFragment fragment = new EditMyCardFragment();
        fragment.setArguments(arguments(card));
        return fragment;
    }

    @Override
    protected void inject() {
        // Uses the host activity's component; onCreate calls this after attach, so getActivity is
        // set.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    protected void showHeader(View view, MyCardViewModel card) {
        ImageView brandImage = view.findViewById(R.id.brandImage);
        brandImage.setVisibility(View.VISIBLE);
        // fit waits until the image view is measured and scales the logo to it; centerInside keeps
        // the whole logo visible.
        picasso.load(card.getImageUrl())
                .fit()
                .centerInside()
                .into(brandImage);
    }
}
