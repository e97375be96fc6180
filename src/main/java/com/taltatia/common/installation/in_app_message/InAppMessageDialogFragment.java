/*
 * Shows a remote HTML message in a frameless dialog. newInstance packs the URL and title into the
 * fragment arguments, onCreate injects the URL mapper and reads both values back, and onCreateView
 * inflates the layout, loads the mapped URL into a JavaScript-enabled WebView and wires the close
 * button. A custom WebViewClient watches navigation and hands store links and community links to
 * external activities instead of rendering them; store launches also hide the page and dismiss the
 * dialog. The startedIntent flag is shared by the client callbacks so repeated store links start
 * at most one activity until a page finishes loading.
 */
package com.taltatia.common.installation.in_app_message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.network.WebUrlParametersMapper;

import javax.inject.Inject;

public class InAppMessageDialogFragment extends DialogFragment {

    private WebView webView;
    private ProgressBar progressBar;
    private ImageButton closeButton;
    /**
     * Set by both store helpers after their first attempt and cleared only in onPageFinished;
     * while true, later store links dismiss the dialog without starting another activity.
     */
    private boolean startedIntent = false;

    private String url;
    private TextView titleTextView;
    /**
     * Empty string when the fragment was built with the one-argument newInstance.
     */
    private String title;

    @Inject
    WebUrlParametersMapper webUrlParametersMapper;

    /**
     * Stores an empty title rather than leaving the key absent, so the title view receives "" and
     * not null.
     */
    public static InAppMessageDialogFragment newInstance(String url) {
        InAppMessageDialogFragment fragment = new InAppMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", "");
        fragment.setArguments(args);
        return fragment;
    }

    public static InAppMessageDialogFragment newInstance(String url, String title) {
        InAppMessageDialogFragment fragment = new InAppMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills webUrlParametersMapper from the application component; it must run before
     * onCreateView, which calls the mapper.
     */
    protected void inject() {
        AppDependencyInjection.getComponent(getContext()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // Requires the arguments bundle from newInstance; it is read again whenever the fragment
        // is recreated.
        url = getArguments().getString("url");
        title = getArguments().getString("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.flashmsg, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.flashDialogLoadingIndicator);

        webView = (WebView) rootView.findViewById(R.id.flashDialogWebview);
        titleTextView = (TextView) rootView.findViewById(R.id.flashDialogTitle);
        titleTextView.setText(title);
        // The stored URL is passed through the mapper first, so the page actually loaded may
        // differ from the one given to newInstance.
        webView.loadUrl(webUrlParametersMapper.map(url));
        webView.getSettings().setJavaScriptEnabled(true);
        closeButton = (ImageButton) rootView.findViewById(R.id.flashDialogCloseButton);
        closeButton.setOnClickListener(v -> {
            // The dialog can already be gone, for example after a store helper dismissed it, so
            // the null check avoids a crash.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        /**
         * This override handles opening app store and community links in an external app.
         */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("market://details?")) {
                    startMarketplaceIntent(url);
                    return true;
                } else if (url.contains("samsungapps://ProductDetail/")) {
                    startSamsungAppStore(url);
                    return true;
                } else if (url.contains("https://plus.google.com/communities/")) {
                    // Community links get no startedIntent guard, so every such navigation starts
                    // a new activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                if (url.contains("market://details?")) {
                    startMarketplaceIntent(url);
                }
                if (url.contains("samsungapps://ProductDetail/")) {
                    startSamsungAppStore(url);
                }
                if (url.contains("https://plus.google.com/communities/")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Hipster.d("onPageFinished %s", url);
                // Clearing the flag lets a store link on a newly loaded page start an activity
                // again.
                startedIntent = false;
                progressBar.setVisibility(View.GONE);
            }

            // Hides the page and shows the spinner, then starts the store activity only if no
            // store link was handled since the last page finish. A missing handler is caught so
            // the dialog still closes. For example, the first call starts the activity and sets
            // the flag, and a second call before onPageFinished only dismisses.
            private void startMarketplaceIntent(String url) {
                progressBar.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (!startedIntent) {
                    // only jump once to the android market.
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Hipster.d("No activity to handle %s", url);
                    }
                }
                startedIntent = true;
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }

            // Same sequence as startMarketplaceIntent for the second store scheme, and it shares
            // the same startedIntent flag, so a link of either kind blocks the other until the
            // next page finish.
            private void startSamsungAppStore(String url) {
                progressBar.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (!startedIntent) {
                    // only jump once to the app store.
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Hipster.d("No activity to handle %s", url);
                    }
                }
                startedIntent = true;
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }
        });

        // Overlays the scrollbars inside the content area so they take no layout width.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        return rootView;
    }
}
