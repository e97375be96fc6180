/*
 * Hosts the login screen: it sets the toolbar title, puts a LoginFragment in the content frame and
 * receives the fragment's LoginListener callbacks. A successful login shows a toast, opens
 * HomeActivity and finishes this activity, while errors leave the screen open.
 */
package com.taltatia.zenrorix.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.taltatia.common.navigation.NavigationHelper;
import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.navigation.home.HomeActivity;

public class LoginActivity extends BaseFragmentActivity implements LoginListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        initToolBar();

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar !=null){
            actionBar.setTitle(getString(R.string.title_login));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Adds the fragment only when the frame is empty; after a configuration change the
        // FragmentManager restores the earlier fragment, and adding again would stack a second
        // one.
        if (fragmentManager.findFragmentById(R.id.contentFrame) == null) {
            fragmentManager.beginTransaction().add(R.id.contentFrame, LoginFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the toolbar's up arrow as handled, so the superclass does not
            // process it a second time.
            NavigationHelper.handleUp(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
        StyledToast.makeText(this, StyledToast.FEEDBACK, R.string.login_successful, Toast.LENGTH_LONG).show();
        exit();
    }

    @Override
    public void onLoginError() {
        //NO OP
    }

    /**
     * Exits the login flow.
     */
    private void exit() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so going back from HomeActivity
        // does not return here.
        finish();
    }
}
