package com.taltatia.zenrorix.loyaltycards.login;

import android.app.FragmentManager;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

/**
 * Asks the user to sign in before the loyalty cards, which are kept in the user's account. The
 * sign-in itself is LoyaltyCardsLoginActivityFragment's; on success it opens the cards.
 */
public class LoyaltyCardsLoginActivity extends BaseFragmentActivity implements TrackableScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = initToolBar();
        toolbar.setTitle(R.string.sidenavigation_loyalty_cards);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The fragment is a platform fragment, so it lives in the platform fragment manager. After
        // recreation that manager has restored it already.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.findFragmentById(R.id.contentFrame) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.contentFrame, new LoyaltyCardsLoginActivityFragment())
                    .commit();
        }
    }

    @Override
    public String getScreenName() {
        return "loyalty_cards_login";
    }
}
