/*
 * Screen that hosts the debug info layout under the toolbar and titles it with the debug string
 * resource.
 */
package com.taltatia.zenrorix.debug;

import android.os.Bundle;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;

public class DebugInfoActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debug_info);
		initToolBar();

		// The action bar can be absent, so the title is set only when one exists.
		if (getSupportActionBar() != null)
			getSupportActionBar().setTitle(getString(R.string.more_debug));
	}
}
