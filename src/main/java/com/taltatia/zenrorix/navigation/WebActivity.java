/*
 * Activity that shows one page in a WebView with JavaScript on, chosen by the starting intent.
 * getWebPage turns the intent into a WebPage once and caches it; that object supplies the toolbar
 * title, the url and the tracking screen name. For the opt-out type the HTML comes from the
 * OptOutHandler and no url is loaded; every other page loads its url after WebUrlParametersMapper
 * has mapped it. A WebViewClient shows a progress view for each load and lets the OptOutHandler
 * claim links. Up starts the intent given in EXTRA_UP_INTENT when there is one.
 */
package com.taltatia.zenrorix.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.network.WebUrlParametersMapper;
import com.taltatia.zenrorix.tracking.OptOutHandler;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

import javax.inject.Inject;

/**
 * Shows one web page in a WebView. The page comes from the "extraType" extra: 0 imprint, 1 privacy,
 * 2 terms, 3 the tracking opt-out page of the OptOutHandler, 4 any url ("extraUrl", "extraTitle").
 * Opt-in and opt-out links on the pages are handed to the OptOutHandler.
 */
public class WebActivity extends BaseFragmentActivity implements TrackableScreen {

    public static final String EXTRA_TYPE = "extraType";
    public static final String EXTRA_URL = "extraUrl";
    public static final String EXTRA_TITLE = "extraTitle";
    /**
     * A Parcelable Intent; when present, pressing up starts it and closes this screen.
     */
    public static final String EXTRA_UP_INTENT = "extraUpIntent";

    static final int TYPE_IMPRINT = 0;
    static final int TYPE_PRIVACY = 1;
    static final int TYPE_TERMS = 2;
    static final int TYPE_OPT_OUT = 3;
    /**
     * Also the fallback when the intent has no type extra, both in onCreate and in webPageFor, so
     * an intent with only a url and title opens that url.
     */
    static final int TYPE_URL = 4;

    @Inject
    OptOutHandler optOutHandler;

    @Inject
    WebUrlParametersMapper webUrlParametersMapper;

    /**
     * Null until getWebPage first runs; after that, every caller sees the same object.
     */
    private WebPage webPage;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initToolBar();

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // getTitle takes the context because predefined pages hold string resource ids, while
            // dynamic pages carry the title text from the intent.
            actionBar.setTitle(getWebPage().getTitle(this));
        }

        final View progress = findViewById(R.id.webProgress);
        final WebView webView = findViewById(R.id.webView);
        // JavaScript is on for every page type, including arbitrary urls; the annotation on the
        // method silences the lint warning for this call.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Returning true keeps the WebView from loading the link itself; false lets it load as
            // usual.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opt-in and opt-out links are actions, not pages.
                return optOutHandler.handleUrl(url, WebActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at the start of every load, including links followed inside the page, and
                // hidden again when that load finishes.
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });

        // The opt-out page is HTML from the OptOutHandler, loaded with no base url; the privacy
        // url that webPageFor gives this type is used only for the title and screen name here.
        if (getIntent().getIntExtra(EXTRA_TYPE, TYPE_URL) == TYPE_OPT_OUT) {
            webView.loadDataWithBaseURL(null, optOutHandler.getOptOutHtml(), "text/html", "UTF-8", null);
        } else {
            // The url is passed through WebUrlParametersMapper first, and only its result is
            // loaded.
            webView.loadUrl(webUrlParametersMapper.map(getWebPage().getUrl(this)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // An overlay link names the screen to go up to; otherwise up behaves like back.
            final Intent upIntent = getIntent().getParcelableExtra(EXTRA_UP_INTENT);
            // finish after starting the target so this page is not left beneath it in the back
            // stack.
            if (upIntent != null) {
                startActivity(upIntent);
                finish();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenName() {
        // One of "imprint", "privacy_policy_page", "terms", "opt_out" or "web_view", depending on
        // the type extra.
        return getWebPage().getScreenName();
    }

    /**
     * Read from the intent on first use: the base class asks for the screen name before onCreate
     * goes on.
     */
    WebPage getWebPage() {
        if (webPage == null) {
            webPage = webPageFor(getIntent());
        }
        return webPage;
    }

    /**
     * Example: extraType 2 gives the terms page, with its title and url from string resources. Any
     * value not listed, such as 7 or a missing extra, falls to the default branch and builds a
     * page from the url and title extras.
     */
    static WebPage webPageFor(Intent intent) {
        switch (intent.getIntExtra(EXTRA_TYPE, TYPE_URL)) {
            case TYPE_IMPRINT:
                return new PredefinedWebPage("imprint", R.string.more_about_us, R.string.url_imprint);
            case TYPE_PRIVACY:
                return new PredefinedWebPage("privacy_policy_page", R.string.more_privacy, R.string.url_privacy);
            case TYPE_TERMS:
                return new PredefinedWebPage("terms", R.string.more_legal_info, R.string.url_terms);
            case TYPE_OPT_OUT:
                return new PredefinedWebPage("opt_out", R.string.title_opt_out, R.string.url_privacy);
            default:
                final String title = intent.getStringExtra(EXTRA_TITLE);
                final String url = intent.getStringExtra(EXTRA_URL);
                // Missing title or url extras become empty strings, so the page never holds null.
                return new DynamicWebPage("web_view", title != null ? title : "", url != null ? url : "");
        }
    }
}
