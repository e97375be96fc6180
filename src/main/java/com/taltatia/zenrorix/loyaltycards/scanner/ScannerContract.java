/*
 * Splits the scanner into a View that starts the camera, finishes with a barcode and format and
 * toggles a tooltip, and a Presenter receiving lifecycle calls and scans and holding the saved
 * StateModel.
 */
package com.taltatia.zenrorix.loyaltycards.scanner;

import androidx.annotation.NonNull;

public interface ScannerContract {

    interface View {

        String STATE_MODEL_KEY = "STATE_MODEL_KEY";

        void startCamera(int cameraId);

        void finish(String barcode, String format);

        void showTooltip();

        void hideTooltip();
    }

    interface Presenter {

        void onCreate(@NonNull ScannerContract.View view, StateModel stateModel);

        void onResume();

        void onPause();

        void handleResult(String barcode, String format);

        StateModel getStateModel();

        void setStateModel(StateModel stateModel);

    }
}
