/*
 * Generates fake push notifications for testing. The dialog reads four counts (retailer, product,
 * sector, mall), and its positive button starts NotificationGeneratorTask on the thread pool. The
 * task fetches popular brochures for the current location in the background, then on the main
 * thread builds a JSON array with one entry per requested notification. It repeats the fetched
 * brochures when there are fewer than needed and sends the array to WatcherGcmListenerService as
 * if it were a received push. A toast reports the outcome, and empty input yields a single
 * retailer notification.
 */
package com.taltatia.zenrorix.debug;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.network.model.Brochure;
import com.taltatia.common.network.model.Brochures;
import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.gcm.WatcherGcmListenerService;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DebugNotificationGeneratorDialogFragment extends DialogFragment {

    /**
     * These are bound in onCreateDialog and read only when the positive button is clicked, after
     * the dialog exists.
     */
    private EditText mRetailerEditText;
    private EditText mProductEditText;
    private EditText mSectorEditText;
    private EditText mMallEditText;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The throwaway RelativeLayout parent lets the layout params resolve without attaching the
        // view, since attachToRoot is false.
        final View notificationGeneratorView = getActivity().getLayoutInflater().
                inflate(R.layout.fragment_debug_notification_generator_dialog, new RelativeLayout(getActivity()), false);

        mRetailerEditText = (EditText) notificationGeneratorView.findViewById(R.id.debugNotificationGeneratorRetailerEditText);
        mProductEditText = (EditText) notificationGeneratorView.findViewById(R.id.debugNotificationGeneratorProductEditText);
        mSectorEditText = (EditText) notificationGeneratorView.findViewById(R.id.debugNotificationGeneratorSectorEditText);
        mMallEditText = (EditText) notificationGeneratorView.findViewById(R.id.debugNotificationGeneratorMallEditText);

        builder.setTitle(R.string.debug_info_notification_button)
                .setView(notificationGeneratorView)
                .setNegativeButton(R.string.close, null)
                .setPositiveButton("Create", mPositiveButtonListener);

        return builder.create();
    }

    /**
     * This is created with the fragment, before onCreateDialog, so it reads the EditTexts only at
     * click time.
     */
    private final DialogInterface.OnClickListener mPositiveButtonListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {

            final int retailerCount;
            final int productCount;
            final int sectorCount;
            final int mallCount;

            // A blank field counts as 0 and any other text is parsed as an int; the same rule
            // applies to all four fields.
            if (!TextUtils.isEmpty(mRetailerEditText.getText())) {
                retailerCount = Integer.parseInt(mRetailerEditText.getText().toString());
            } else {
                retailerCount = 0;
            }

            if (!TextUtils.isEmpty(mProductEditText.getText())) {
                productCount = Integer.parseInt(mProductEditText.getText().toString());
            } else {
                productCount = 0;
            }

            if (!TextUtils.isEmpty(mSectorEditText.getText())) {
                sectorCount = Integer.parseInt(mSectorEditText.getText().toString());
            } else {
                sectorCount = 0;
            }

            if (!TextUtils.isEmpty(mMallEditText.getText())) {
                mallCount = Integer.parseInt(mMallEditText.getText().toString());
            } else {
                mallCount = 0;
            }

            // For example, a blank retailer field with 2 products gives a total of 2, and the task
            // gets (0,2,0,0); all fields blank gives a total of 0, and the task gets (1,0,0,0).
            final int totalCount = retailerCount + productCount + sectorCount + mallCount;

            // without any input, one retailer notification is generated
            new NotificationGeneratorTask(getActivity(), totalCount == 0 ? 1 : retailerCount,
                    productCount, sectorCount, mallCount).
                    executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * The class is static so it holds no reference to the dialog fragment, only to the context it
     * was given.
     */
    public static class NotificationGeneratorTask extends AsyncTask<Void, Void, Brochures> {

        private final Context mContext;

        private final int mRetailerCount;
        private final int mProductCount;
        private final int mSectorCount;
        private final int mMallCount;

        @Inject
        BrochuresManager mBrochuresManager;

        @Inject
        InstallationManager mInstallationManager;

        @Inject
        UrlBuilderFactory mUrlBuilderFactory;

        private NotificationGeneratorTask(final Context context, final int retailerCount,
                                          final int productCount, final int sectorCount,
                                          final int mallCount) {
            // Injection runs in the constructor, on the caller's thread, so the injected managers
            // are set before doInBackground uses them.
            AppDependencyInjection.getComponent(context).inject(this);

            mContext = context;

            mRetailerCount = retailerCount;
            mProductCount = productCount;
            mSectorCount = sectorCount;
            mMallCount = mallCount;
        }

        @Override
        protected Brochures doInBackground(final Void... params) {
            try {
                final UrlBuilder brochuresUrlBuilder = mUrlBuilderFactory.createBuilder("brochuresListPopularV2");
                brochuresUrlBuilder.location().distance();

                final String brochuresUrl = brochuresUrlBuilder.buildUrl();
                return mBrochuresManager.createFromRemote(brochuresUrl);
            } catch (final IOException e) {
                return null;
            } catch (LocationNotSetException lne) {
                Hipster.e(lne);
                return null;
            }
        }

        @Override
        protected void onPostExecute(final Brochures brochures) {
            super.onPostExecute(brochures);

            if (brochures != null) {
                if (brochures.size() != 0) {
                    generateFakeNotifications(brochures);
                } else {
                    showFeedbackToast(Status.EMPTY);
                }
            } else {
                showFeedbackToast(Status.NULL);
            }
        }

        private void generateFakeNotifications(final Brochures brochures) {
            final int totalCount = mRetailerCount + mProductCount + mSectorCount + mMallCount;

            // repeat the brochures until there is one per notification
            while (brochures.size() < totalCount) {
                final int nextSubListCount;

                if (totalCount - brochures.size() < brochures.size()) {
                    nextSubListCount = totalCount - brochures.size();
                } else {
                    nextSubListCount = brochures.size();
                }

                brochures.addAll(brochures.subList(0, nextSubListCount));
            }

            try {
                final JSONArray payload = new JSONArray();
                // A single index walks four consecutive ranges, so with counts (1,2,0,1) index 0
                // is a retailer entry, 1 and 2 are search entries and 3 is a mall entry.
                int index = 0;

                // retailers
                while (index < mRetailerCount) {
                    payload.put(createJsonObject(brochures.get(index), FavoriteType.RETAILER));
                    index++;
                }

                // search
                while (index < mRetailerCount + mProductCount) {
                    payload.put(createJsonObject(brochures.get(index), FavoriteType.SEARCH));
                    index++;
                }

                // sector
                while (index < mRetailerCount + mProductCount + mSectorCount) {
                    payload.put(createJsonObject(brochures.get(index), FavoriteType.SECTOR));
                    index++;
                }

                // mall
                while (index < mRetailerCount + mProductCount + mSectorCount + mMallCount) {
                    payload.put(createJsonObject(brochures.get(index), FavoriteType.MALL));
                    index++;
                }

                // The explicit intent mimics an incoming push message, with the JSON array as a
                // string under "brochures" plus the install id and the message type.
                final Intent intent = new Intent(mContext, WatcherGcmListenerService.class);
                intent.setAction("com.google.android.c2dm.intent.RECEIVE");
                intent.putExtra("brochures", payload.toString());
                intent.putExtra("install_id", mInstallationManager.getInstallationOrSessionId());
                intent.putExtra("message_type", "gcm");
                mContext.startService(intent);

                showFeedbackToast(Status.OK);
            } catch (JSONException e) {
                // A JSON error reuses the NULL status, so it shows the same generic error toast as
                // a failed fetch.
                Hipster.e(e, "failed to create json payload due to json error. ");
                showFeedbackToast(Status.NULL);
            }
        }

        /**
         * Every entry gets brochure_id as a string. Search entries also get a product_page of
         * (int)(random * pageCount), for example 0 to 9 for a 10-page brochure, or always 0 when
         * pageCount is 0.
         */
        private JSONObject createJsonObject(final Brochure brochure, final FavoriteType favoriteType) throws JSONException {
            final JSONObject payload = new JSONObject();

            switch (favoriteType) {
                case RETAILER:
                    payload.put("publisher_name", brochure.getPublisherName());
                    break;

                case SEARCH:
                    payload.put("publisher_name", brochure.getPublisherName());
                    payload.put("product_name", "product_" + brochure.getPublisherName());
                    payload.put("product_page", String.valueOf((int) ((Math.random() * brochure.getPageCount()))));
                    break;

                case SECTOR:
                    payload.put("sector_name", "sector_" + brochure.getPublisherName());
                    break;

                case MALL:
                    payload.put("mall_name", "mall_" + brochure.getPublisherName());
                    break;
            }

            payload.put("brochure_id", String.valueOf(brochure.getId()));
            return payload;
        }

        /**
         * Only OK and EMPTY have specific texts, and NULL falls to the default error message.
         */
        private void showFeedbackToast(final Status status) {
            final String message;

            switch (status) {
                case OK:
                    message = "notification successfully generated";
                    break;

                case EMPTY:
                    message = "no brochure available for your current location";
                    break;

                default:
                    message = "error occurred: no notification sent";
            }

            StyledToast.makeText(mContext, StyledToast.INFORMATION, message, Toast.LENGTH_LONG).show();
        }

        /**
         * NULL stands for both a failed fetch and a failure to build the payload.
         */
        private enum Status {
            OK,
            EMPTY,
            NULL
        }
    }
}
