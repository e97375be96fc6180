/*
 * The edit screen for a custom card. It reuses all of BaseEditFragment and only hides the logo
 * image, so the header shows just the colour and card name that the base class sets.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import android.view.View;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;

/**
 * Editing a custom card: it has no logo, so the header shows only its colour and name.
 */
public class EditMyCustomCardFragment extends BaseEditFragment {

    public static final String TAG = "EDIT_MY_CUSTOM_CARD_FRAGMENT";

    public static EditMyCustomCardFragment newInstance(MyCardViewModel card) {
        EditMyCustomCardFragment fragment = new EditMyCustomCardFragment();
        fragment.setArguments(arguments(card));
        return fragment;
    }

    @Override
    protected void inject() {
        // Calls the component's overload for this class, so this fragment's injection is resolved.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    protected void showHeader(View view, MyCardViewModel card) {
        // Set to GONE so the image takes no space in the header.
        view.findViewById(R.id.brandImage).setVisibility(View.GONE);
    }
}
