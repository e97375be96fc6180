/*
 * Pairs a view that shows one message page or exits with a presenter driven by create and destroy.
 */
package com.taltatia.zenrorix.installation.in_app_message;

public interface BlockingScreenContract {

    interface View {
        void showBlockingFlashMessage(String pageUrl);

        void exit();
    }

    interface Presenter {

        void onCreate(View view);

        void onDestroy();
    }
}
