package com.taltatia.zenrorix.installation.in_app_message;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taltatia.common.installation.in_app_message.BlockingInAppMessageDialogFragment;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;

import javax.inject.Inject;

/**
 * Shows the first blocking flash message in a bare container, or finishes if there is none.
 */
public class BlockingScreenActivity extends BaseFragmentActivity implements BlockingScreenContract.View {

    /**
     * The container view's id, which is also the target id when the message fragment is added.
     */
    private final int MSG_ID = 1928462672;
    @Inject
    BlockingScreenContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FrameLayout container = new FrameLayout(this);
        // showBlockingFlashMessage adds the fragment into this id, so the container must carry it
        // before any message arrives.
        container.setId(MSG_ID);
        setContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Loads unless the fragment manager has restored a fragment already added, since loading
        // again would add a second copy.
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentById(MSG_ID) == null) {
            presenter.onCreate(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending load so no result reaches a finished activity.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showBlockingFlashMessage(String pageUrl) {
        final BlockingInAppMessageDialogFragment fragment = BlockingInAppMessageDialogFragment.newInstance(pageUrl);
        getSupportFragmentManager()
                .beginTransaction()
                .add(MSG_ID, fragment)
                .commit();
    }

    @Override
    public void exit() {
        finish();
    }
}
