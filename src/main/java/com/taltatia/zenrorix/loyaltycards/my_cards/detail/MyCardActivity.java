/*
 * Shows one loyalty card in a full-screen detail screen. The screen is opened through the static
 * launch helpers, which slide it up over the caller; finish slides it down again. onCreate reads
 * the intent extras and takes one of two paths. In the first, it hands a view model or record id
 * to the presenter, which then drives the screen through the MyCardContract.View callbacks. In the
 * second, given a card number and program id, it adds a barcode-only MyCardFragment directly and
 * keeps the edit item hidden. Fragments are swapped by removing tagged fragments from the single
 * content frame and adding one new one, while the edit and close-edit toolbar items toggle between
 * viewing and editing.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.BaseEditFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCustomCardFragment;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class MyCardActivity extends BaseFragmentActivity implements
        Toolbar.OnMenuItemClickListener, MyCardContract.View,
        MyCardFragment.ContainerActions, BaseEditFragment.ContainerActions, TrackableScreen {

    /**
     * Tag under which MyCardFragment is added, so later transactions can find it and remove it
     * before adding something else to the frame.
     */
    private static final String MY_CARD_FRAGMENT_TAG = "MY_CARD_FRAGMENT";
    private static final String MY_CARD_VIEW_MODEL = "MY_CARD_VIEW_MODEL";
    private static final String MY_CARD_VIEW_MODEL_ID = "MY_CARD_VIEW_MODEL_ID";
    /**
     * When true, onCreate shows an indefinite snackbar whose action simply finishes this activity,
     * returning to the caller.
     */
    private static final String KEY_MY_CARD_VIEW_SHOW_CARDS_LIST_SNACKBAR = "KEY_MY_CARD_VIEW_SHOW_CARDS_LIST_SNACKBAR";
    /**
     * This key and the program id key must both be present for onCreate's barcode-only branch;
     * neither launch helper below sets them.
     */
    private static final String MY_CARD_VIEW_LOYALTY_CARD_NUMBER = "MY_CARD_VIEW_LOYALTY_CARD_NUMBER";
    private static final String MY_CARD_VIEW_LOYALTY_PROGRAM_ID = "MY_CARD_VIEW_LOYALTY_PROGRAM_ID";

    /**
     * Passes the whole view model as a Parcelable, so the presenter receives it with a null record
     * id; the caller stays in place (R.anim.nothing) while this screen slides up.
     */
    public static void launch(Activity from, MyCardViewModel myCardViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MY_CARD_VIEW_MODEL, myCardViewModel);
        from.startActivity(new Intent(from, MyCardActivity.class).putExtras(bundle));
        from.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing);
    }

    /**
     * Passes only the record id, so the presenter gets a null view model and must look the card up
     * itself, and it sets the snackbar flag to true.
     */
    public static void launchWithViewCardsSnackbar(Activity from, String cardRecordId) {
        Bundle bundle = new Bundle();
        bundle.putString(MY_CARD_VIEW_MODEL_ID, cardRecordId);
        bundle.putBoolean(KEY_MY_CARD_VIEW_SHOW_CARDS_LIST_SNACKBAR, true);
        from.startActivity(new Intent(from, MyCardActivity.class).putExtras(bundle));
        from.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(android.R.id.progress)
    ProgressBar progress;

    @Inject
    MyCardContract.Presenter presenter;

    /**
     * Read when the options menu is inflated, which happens after onCreate, so the false set in
     * the barcode-only branch takes effect on the first menu.
     */
    boolean editCardIsVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);

        ButterKnife.bind(this);
        // The field bound by ButterKnife is replaced by the instance initToolBar returns, and all
        // later menu and title calls go through that instance.
        toolbar = initToolBar();

        toolbar.setOnMenuItemClickListener(this);
        // Goes through the overridden finish, so the back arrow also plays the slide-down
        // animation.
        toolbar.setNavigationOnClickListener(view -> finish());

        // Hide the action bar title.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        // With no extras, the error is logged and the presenter is never called, leaving only the
        // toolbar on screen.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            Hipster.e("Extras null").send();
            return;
        }

        if (extras.getBoolean(KEY_MY_CARD_VIEW_SHOW_CARDS_LIST_SNACKBAR)) {
            Snackbar.make(findViewById(R.id.container), R.string.loyalty_cards_card_added_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.loyalty_cards_card_added_show_cards_action, view -> finish())
                    .show();
        }

        // A non-null saved state means the activity is being rebuilt, for example after rotation,
        // and fragments may already be restored; the presenter is told so.
        boolean isRecreated = savedInstanceState != null;

        // Either key is enough; Bundle returns null for the missing one, so exactly what was
        // launched with reaches the presenter.
        if (extras.containsKey(MY_CARD_VIEW_MODEL) || extras.containsKey(MY_CARD_VIEW_MODEL_ID)) {
            MyCardViewModel myCardViewModel = extras.getParcelable(MY_CARD_VIEW_MODEL);
            String myCardRecordId = extras.getString(MY_CARD_VIEW_MODEL_ID);

            presenter.onViewCreated(this, myCardViewModel, myCardRecordId, isRecreated, true);
        } else if (extras.containsKey(MY_CARD_VIEW_LOYALTY_CARD_NUMBER) && extras.containsKey(MY_CARD_VIEW_LOYALTY_PROGRAM_ID)) {
            editCardIsVisible = false; // hide edit card button because the barcode only fragment is shown

            final FragmentManager fragmentManager = getSupportFragmentManager();
            // Removes any edit or detail fragment the system restored on recreation before adding
            // a fresh one, so the frame never holds two.
            final FragmentTransaction fragmentTransaction = removeFragments(fragmentManager,
                    EditMyCardFragment.TAG,
                    EditMyCustomCardFragment.TAG,
                    MY_CARD_FRAGMENT_TAG);

            String cardNumber = extras.getString(MY_CARD_VIEW_LOYALTY_CARD_NUMBER);
            String loyaltyProgramId = extras.getString(MY_CARD_VIEW_LOYALTY_PROGRAM_ID);

            // If either value is null, the transaction is still committed but only removes
            // fragments, leaving the content frame empty.
            if(cardNumber != null && loyaltyProgramId != null) {
                fragmentTransaction.add(R.id.myCardContentFrame, MyCardFragment.newInstance(cardNumber, loyaltyProgramId), MY_CARD_FRAGMENT_TAG);
            }
            else {
                Hipster.e("Card number or loyalty program id is null").send();
            }

            // Plain commit runs asynchronously, unlike the commitNow used by the presenter-driven
            // methods.
            fragmentTransaction.commit();
        } else {
            Hipster.e("Keys are missing").send();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_card, menu);

        final MenuItem editCardItem = menu.findItem(R.id.edit_card);
        // Only the edit item is adjusted here; the close-edit item keeps whatever visibility
        // menu_my_card gives it.
        editCardItem.setVisible(editCardIsVisible);
        return true;
    }

    @Override
    public void showMyCardDetail(MyCardViewModel myCardViewModel) {
        // Called by the presenter once the card is known: sets the card name as title and replaces
        // any detail or edit fragment with a detail fragment built from the record id.
        toolbar.setTitle(myCardViewModel.getName());
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = removeFragments(fragmentManager,
                EditMyCardFragment.TAG,
                EditMyCustomCardFragment.TAG,
                MY_CARD_FRAGMENT_TAG);
        // commitNow attaches the fragment before the method returns, so a following presenter call
        // sees the new fragment in place.
        fragmentTransaction.add(R.id.myCardContentFrame, MyCardFragment.newInstance(myCardViewModel.getRecordId()), MY_CARD_FRAGMENT_TAG)
                .commitNow();
    }

    @Override
    public void openEditCardScreen(MyCardViewModel myCardViewModel) {
        // Only the detail fragment is removed; the edit fragment is added under its own TAG so
        // that showMyCardDetail can find and remove it again.
        openEditFragment(EditMyCardFragment.newInstance(myCardViewModel), EditMyCardFragment.TAG);
    }

    @Override
    public void openEditCustomCardScreen(MyCardViewModel myCardViewModel) {
        openEditFragment(EditMyCustomCardFragment.newInstance(myCardViewModel), EditMyCustomCardFragment.TAG);
    }

    @Override
    public void showEditIcon() {
        // Together with showCloseEditIcon, this re-shows the item that onMenuItemClick hid, so the
        // toolbar toggles between the two items.
        setMenuItemVisible(R.id.edit_card);
    }

    @Override
    public void showCloseEditIcon() {
        setMenuItemVisible(R.id.close_edit_card);
    }

    @Override
    public void onCardUpdated() {
        // Reuses the close-edit click path: the presenter gets onCloseEditCardClicked and the
        // close-edit item is hidden, just as if the user had tapped it.
        onMenuItemClick(toolbar.getMenu().findItem(R.id.close_edit_card));
    }

    @Override
    public void onCardDeleted() {
        // The application context lets the toast outlive this activity, which finishes on the next
        // line.
        Toast.makeText(getApplicationContext(), R.string.loyalty_cards_card_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void setTitleText(int stringId) {
        toolbar.setTitle(stringId);
    }

    @Override
    public void clearTitleText() {
        toolbar.setTitle("");
    }

    @Override
    protected void onStop() {
        // The presenter is notified before the platform's own stop handling runs.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish(); this is the reverse of the slide_in_up used by both launch
        // helpers.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_down);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.edit_card) {
            presenter.onEditCardClicked();
        } else if (menuItem.getItemId() == R.id.close_edit_card) {
            presenter.onCloseEditCardClicked();
        }
        // Whichever item was tapped is hidden; the other item only appears when the presenter
        // calls showEditIcon or showCloseEditIcon.
        menuItem.setVisible(false);
        return false;
    }

    @Override
    public void showProgress() {
        // The progress bar is shown and hidden only at the presenter's request; nothing in this
        // class toggles it by itself.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    private void openEditFragment(Fragment fragment, String tag) {
        // Swaps the detail fragment for the given edit fragment with the same fade animations,
        // committing immediately.
        removeFragments(getSupportFragmentManager(), MY_CARD_FRAGMENT_TAG)
                .add(R.id.myCardContentFrame, fragment, tag)
                .commitNow();
    }

    private FragmentTransaction removeFragments(FragmentManager manager, String... fragments) {
        // Returns an uncommitted transaction with fade animations and a remove for each tag whose
        // fragment exists; tags with no fragment are skipped. The caller must add to and commit
        // it. For example, if only the detail fragment is present, removing the two edit tags and
        // the detail tag yields a single remove.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        for (String tag : fragments) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction = transaction.remove(fragment);
            }
        }
        return transaction;
    }

    private void setMenuItemVisible(int menuItemId) {
        // findItem returns null when the menu has not been inflated yet or lacks the id, and then
        // nothing changes.
        MenuItem item = toolbar.getMenu().findItem(menuItemId);
        if (item != null) {
            item.setVisible(true);
        }
    }

    @Override
    public String getScreenName() {
        // Name this screen reports through TrackableScreen.
        return "loyalty_cards_details";
    }
}
