/*
 * Hosts the add-a-loyalty-card flow in a single content frame. It starts with the program list,
 * and on callbacks from its fragments it swaps in the details form for a chosen program or for a
 * custom card, pushing each swap onto the back stack. The toolbar's navigation either finishes the
 * activity or pops that stack, depending on which tagged fragment is found. Finishing the flow
 * either just closes the activity or first opens the saved card's detail screen.
 */
package com.taltatia.zenrorix.loyaltycards.add;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.BaseNewCardFragment;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.EnterNewCardDetailsFragment;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.EnterNewCustomCardDetailsFragment;
import com.taltatia.zenrorix.loyaltycards.add.list.ChooseNewLoyaltyProgramFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

public class AddCardActivity extends BaseFragmentActivity implements BaseNewCardFragment.ContainerActions,
        ChooseNewLoyaltyProgramFragment.ContainerActions, TrackableScreen {

    private FragmentManager mFragmentManager;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_loyalty_card);
        mToolbar = initToolBar();
        // Up closes the activity while a top-level list is showing; from a details screen it pops
        // back to the program list.
        mToolbar.setNavigationOnClickListener(v -> {
            if (isNavigationOnTop()) {
                finish();
            } else {
                mFragmentManager.popBackStack();
            }
        });
        // The listener above reads this field only when clicked, which happens after onCreate, so
        // assigning it here is still in time.
        mFragmentManager = getSupportFragmentManager();
        // We need only one instance of Choose a Program fragment per one instance of the Activity.
        if (mFragmentManager.findFragmentById(R.id.addCardContentFrame) == null) {
            mFragmentManager.beginTransaction()
                    .add(R.id.addCardContentFrame, ChooseNewLoyaltyProgramFragment.newInstance(),
                            "CHOOSE_NEW_LOYALTY_PROGRAM_FRAGMENT")
                    .commit();
        }
    }

    @Override
    public void showAddCardScreen(LoyaltyProgramViewModel program) {
        // Replacing rather than adding keeps a single fragment in the frame.
        // commitAllowingStateLoss lets the swap go ahead even after state has been saved, at the
        // cost of the change being lost if the activity is then restored.
        mFragmentManager.beginTransaction()
                .replace(R.id.addCardContentFrame, EnterNewCardDetailsFragment.newInstance(program),
                        EnterNewCardDetailsFragment.TAG)
                .addToBackStack(EnterNewCardDetailsFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void showAddCustomCardScreen() {
        mFragmentManager.beginTransaction()
                .replace(R.id.addCardContentFrame, EnterNewCustomCardDetailsFragment.newInstance(),
                        EnterNewCustomCardDetailsFragment.TAG)
                .addToBackStack(EnterNewCardDetailsFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void showMyCardsScreen() {
        finish();
    }

    @Override
    public void setTitleText(int titleId) {
        mToolbar.setTitle(titleId);
    }

    @Override
    public void showCardDetailsScreen(String cardId) {
        // Opens the card's detail screen before finishing, so the user lands there instead of
        // returning to the program list.
        MyCardActivity.launchWithViewCardsSnackbar(this, cardId);
        finish();
    }

    /**
     * Checks the two top-level tags; "MY_CARD_FRAGMENT" is not added anywhere in this class, and
     * the details fragments use their own TAG values.
     */
    private boolean isNavigationOnTop() {
        return mFragmentManager.findFragmentByTag("MY_CARD_FRAGMENT") != null
                || mFragmentManager.findFragmentByTag("CHOOSE_NEW_LOYALTY_PROGRAM_FRAGMENT") != null;
    }

    @Override
    public String getScreenName() {
        // Fixed screen name that is reported for tracking through TrackableScreen.
        return "loyalty_cards";
    }
}
