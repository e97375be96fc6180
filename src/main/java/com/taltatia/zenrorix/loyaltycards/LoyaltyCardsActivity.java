/*
 * Hosts MyCardsFragment in the content frame and reacts to it through ViewContainerActions. The
 * empty-list signals extend or shrink the floating add button, and the sync signals show or hide a
 * progress view. The add button opens AddCardActivity, and the toolbar's navigation closes this
 * screen. Both views are looked up in onCreate before the fragment is added, because the callbacks
 * dereference them without null checks.
 */
package com.taltatia.zenrorix.loyaltycards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.add.AddCardActivity;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsFragment;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The user's loyalty cards, with the button that starts adding a card. It mirrors the list's empty
 * state and sync status that MyCardsFragment reports.
 */
public class LoyaltyCardsActivity extends BaseFragmentActivity implements
        MyCardsFragment.ViewContainerActions, TrackableScreen {

    /**
     * The tag is only attached when the fragment is added; the recreation check below looks the
     * fragment up by container id.
     */
    private static final String MY_CARDS_FRAGMENT_TAG = "MY_CARDS_FRAGMENT";

    private ExtendedFloatingActionButton addCardButton;
    private View syncProgress;

    public static void startActivity(Activity from) {
        from.startActivity(new Intent(from, LoyaltyCardsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_cards);
        Toolbar toolbar = initToolBar();
        toolbar.setTitle(R.string.sidenavigation_loyalty_cards);
        // Navigation simply finishes this activity, returning to whatever started it.
        toolbar.setNavigationOnClickListener(v -> finish());

        syncProgress = findViewById(R.id.syncProgress);
        addCardButton = findViewById(R.id.addCardButton);
        // AddCardActivity starts without extras and without a request for a result.
        addCardButton.setOnClickListener(v -> startActivity(new Intent(this, AddCardActivity.class)));

        // After recreation the fragment manager has restored the list already.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.loyaltyCardsContentFrame) == null) {
            // Adding unconditionally would place a second list over the one restored after
            // recreation.
            fragmentManager.beginTransaction()
                    .add(R.id.loyaltyCardsContentFrame, MyCardsFragment.newInstance(), MY_CARDS_FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Without cards the add button shows its label too.
     */
    @Override
    public void showEmptyView() {
        addCardButton.extend();
    }

    @Override
    public void hideEmptyView() {
        // When cards are present, the button collapses to its icon.
        addCardButton.shrink();
    }

    @Override
    public void hideSynchronizing() {
        syncProgress.setVisibility(View.GONE);
    }

    @Override
    public void showSynchronizing() {
        syncProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        // A fixed name under which TrackableScreen identifies this screen, independent of the
        // class name.
        return "loyalty_cards_list";
    }
}
