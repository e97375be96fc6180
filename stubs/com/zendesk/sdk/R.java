// Stand-in for the resource class of the Zendesk support SDK (not served by any registry here).
// Only the member the app reads. A library's resources are merged into the app's, so its ids are
// the app's ids: app_name is the app's own app_name.
package com.zendesk.sdk;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = com.taltatia.zenrorix.R.string.app_name;
    }
}
