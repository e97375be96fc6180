/*
 * Shows ApptimizeFragment inside R.id.container of the apptimize_activity layout.
 */
package com.taltatia.zenrorix.debug.ui.apptimize;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltatia.zenrorix.R;

public final class ApptimizeActivity extends AppCompatActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apptimize_activity);

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one. commitNow applies the transaction before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, ApptimizeFragment.Companion.newInstance())
                    .commitNow();
        }
    }
}
