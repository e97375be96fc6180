/*
 * Shows the dynamic brochure in a WebView and serves as the View for the presenter. onCreate
 * injects the presenter and hands it the fragment plus the launch arguments, and onCreateView
 * builds and configures the WebView. onViewCreated then asks the presenter for the URL, which
 * comes back through loadUrl. That order matters, because loadUrl writes to webView, which only
 * exists after onCreateView. Links using the app's own scheme leave the WebView as ACTION_VIEW
 * intents, and a progress bar tracks page loading.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import javax.inject.Inject;

public class DynamicBrochureViewerFragment extends Fragment implements DynamicBrochureViewer.View {

    @Inject
    DynamicBrochureViewer.Presenter presenter;

    private WebView webView;
    private ProgressBar loadingProgress;

    public static DynamicBrochureViewerFragment newInstance(Bundle arguments) {
        final DynamicBrochureViewerFragment fragment = new DynamicBrochureViewerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter field is used on the following lines.
        AppDependencyInjection.getComponent(getActivity()).inject(this);

        final Bundle args = getArguments();
        // Missing keys fall back to Bundle defaults: 0 for the longs, 0.0 for the coordinates and
        // null for the strings. getArguments() must return a bundle here.
        presenter.onCreate(this, args.getLong("id"), args.getLong("publisherId", 0), args.getString("pageType"), args.getDouble("extraLatitude"), args.getDouble("extraLongitude"), args.getString("offerId"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_brochure_viewer, container, false);
        webView = view.findViewById(R.id.webviewDynamicBrochure);
        loadingProgress = view.findViewById(R.id.loadingProgress);
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21; compatibility mode lets a secure
            // page load some insecure subresources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Deep links go to the system as ACTION_VIEW intents, and returning true keeps the
                // WebView from loading them itself.
                if (isDeepLinkRedirect(url, view.getResources())) {
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                    return true;
                }
                view.loadUrl(url);
                return false;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                final Uri url = request.getUrl();
                if (isDeepLinkRedirect(url.toString(), view.getResources())) {
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url.toString())));
                    // Only this API 21+ overload finishes the hosting activity when the link
                    // contains skipSplash; the String overload never does.
                    if (url.toString().contains("skipSplash")) {
                        getActivity().finish();
                    }
                    return true;
                }
                view.loadUrl(url.toString());
                return false;
            }

            private boolean isDeepLinkRedirect(final String url, final Resources resources) {
                return url.startsWith(getDeeplinkScheme(resources));
            }

            private String getDeeplinkScheme(final Resources resources) {
                return resources.getString(R.string.app_url_scheme) + "://";
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 40 shows the bar at 40 and progress 100 hides it. The bar
                // reappears as soon as a later load reports less than 100.
                if (newProgress >= 100) {
                    loadingProgress.setVisibility(View.GONE);
                } else {
                    loadingProgress.setVisibility(View.VISIBLE);
                    loadingProgress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        presenter.onCreateView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed here rather than in onDestroyView, so it outlives the torn-down
        // view hierarchy until the fragment itself goes away.
        webView.destroy();
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
