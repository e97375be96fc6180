/*
 * Shows a web page inside a frameless dialog, with a progress indicator while each page loads and
 * a close button. The URL goes from newInstance through the fragment arguments into mUrl in
 * onCreate, and onCreateView loads it into the WebView. The dialog closes itself when navigation
 * starts on a URL containing SURVEY_END_URL. Every cookie in the app's shared CookieManager is
 * cleared whenever the fragment stops.
 */
package com.taltatia.zenrorix.surveys;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;

/**
 * A simple {@link DialogFragment} subclass with loading indicator inside
 */
public class SurveyFragment extends DialogFragment {
    /**
     * Matched as a plain substring anywhere in the URL of a starting page, paths and query strings
     * included, not as an exact host.
     */
    private static final String SURVEY_END_URL = "shop.example";

    private String mUrl;
    private ProgressBar mProgressBar;

    public static SurveyFragment newInstance(String url) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // Only newInstance sets the arguments, so a fragment created any other way has no bundle
        // and this line fails.
        mUrl = getArguments().getString("url");
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear the cookies
        final CookieManager cookieManager = CookieManager.getInstance();
        // Before Lollipop only the synchronous removeAllCookie exists; the newer call runs
        // asynchronously, and null means no callback is told when it finishes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookie();
        } else {
            cookieManager.removeAllCookies(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_survey, container, false);
        mProgressBar = rootView.findViewById(R.id.surveyDialogLoadingIndicator);

        final WebView webView = rootView.findViewById(R.id.surveyDialogWebview);
        webView.loadUrl(mUrl);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        ImageButton closeButton = rootView.findViewById(R.id.surveyDialogCloseButton);
        closeButton.setOnClickListener(v -> {
            if (getDialog() != null)
                getDialog().dismiss();
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
                // Checked when a page starts, so the dialog closes as soon as navigation toward
                // the end URL begins, before that page loads.
                if (url.contains(SURVEY_END_URL)) {
                    // getDialog() is null when the fragment is not shown as a dialog, and dismiss
                    // is skipped then.
                    if (getDialog() != null)
                        getDialog().dismiss();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Hipster.d("onPageFinished %s", url);

                // hide the loading in this case
                mProgressBar.setVisibility(View.GONE);
            }


        });

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        return rootView;
    }

}
