package com.taltatia.common.installation.in_app_message;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import javax.inject.Inject;

public class BlockingInAppMessageDialogFragment extends Fragment {
    public static final String KEY_INSTALLATION_ID_PASS_PARAMETER =
            "KEY_INSTALLATION_ID_PASS_PARAMETER";
    public static final String PREF_INSTALL_PARAMS_OLD = "PREF_INSTALL_PARAMS";
    private static final String WEB_URL_KEY = "url";
    @Inject
    InstallationManager mInstallationManager;
    private WebView mWebView;
    private String mUrl;
    private ProgressBar mProgressBar;
    /**
     * Set once any page finishes loading. onResume uses it to hide the spinner after the user
     * returns from a store.
     */
    private boolean mIsWebViewLoaded = false;
    /**
     * True from the first store launch until the next onPageFinished. A link can reach both
     * shouldOverrideUrlLoading and onPageStarted, and this flag keeps startActivity to one call.
     */
    private boolean startedIntent = false;

    public static BlockingInAppMessageDialogFragment newInstance(String url) {
        BlockingInAppMessageDialogFragment fragment = new BlockingInAppMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(WEB_URL_KEY, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDependencyInjection.getComponent(getActivity()).inject(BlockingInAppMessageDialogFragment.this);
        // Expects the fragment to come from newInstance, which stores the url in the arguments.
        mUrl = getArguments().getString(WEB_URL_KEY);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.block_popup_view, container, false);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mWebView = (WebView) view.findViewById(R.id.webview);
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.loadUrl(mUrl);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean handled = false;

                // Returning true for market links stops the WebView from trying to load them
                // itself.
                if (url.contains("market://details?")) {
                    startMarketplaceIntent(url);
                    handled = true;
                }

                // Samsung links are launched but handled stays false, so the WebView still
                // attempts to load them. onPageFinished then reloads mUrl.
                if (url.contains("samsungapps://ProductDetail/")) {
                    startSamsungAppStore(url);
                }

                return handled;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url.contains("market://details?")) {

                    startMarketplaceIntent(url);
                }

                if (url.contains("samsungapps://ProductDetail/")) {
                    startSamsungAppStore(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                mProgressBar.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                mIsWebViewLoaded = true;

                // Returns to the original page after the Samsung link's load attempt finishes.
                if (url.contains("samsungapps://ProductDetail/")) {
                    mWebView.loadUrl(mUrl);
                }

                startedIntent = false;
            }

            @SuppressLint("ApplySharedPref")
            private void startMarketplaceIntent(String url) {
                mProgressBar.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);

                String installationOrSessionId = mInstallationManager.getInstallationOrSessionId();

                String marketplaceUrl = url.replace("<installId>", installationOrSessionId);
                marketplaceUrl = marketplaceUrl.replace("%3CinstallId%3E", installationOrSessionId);
                FragmentActivity activity = getActivity();
                // The activity is null once the fragment is detached, and then the id is not
                // stored. apply writes in the background.
                if (activity != null) {
                    activity.getSharedPreferences(PREF_INSTALL_PARAMS_OLD, Context.MODE_PRIVATE)
                            .edit()
                            .putString(KEY_INSTALLATION_ID_PASS_PARAMETER, installationOrSessionId)
                            .apply();
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketplaceUrl));

                Hipster.d("MarketplaceUrl is: %s", marketplaceUrl);

                // startedIntent is set to true afterwards even when no store app was found.
                if (!startedIntent) {
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Hipster.d("No activity found for: %s", marketplaceUrl);
                        // No app handles the link, so the page is shown again instead of the
                        // spinner.
                        mProgressBar.setVisibility(View.GONE);
                        mWebView.setVisibility(View.VISIBLE);
                    }
                }

                startedIntent = true;
            }

            private void startSamsungAppStore(String url) {
                mProgressBar.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (!startedIntent) {
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Hipster.d("No activity found for: %s", url);
                    }
                }

                startedIntent = true;
            }
        });

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        return view;
    }

    @Override
    public void onResume() {
        // After returning from a store app the page is still hidden behind the spinner, so it is
        // restored, but only if it loaded at least once.
        if (mIsWebViewLoaded) {
            mProgressBar.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }
}
