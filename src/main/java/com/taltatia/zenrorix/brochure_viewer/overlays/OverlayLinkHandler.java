/*
 * Opens a link from a brochure overlay. A PDF link is downloaded and handed to an installed PDF
 * viewer when one exists; anything else is shown in a Custom Tab or, failing that, in WebActivity.
 * handleLink picks the route. On the web route, getWebViewUrl first rewrites a PDF url to go
 * through the Google Docs viewer, and the open methods then read that rewritten url field, so the
 * rewrite must come first. The constructor injects the scheduler and analytics dependencies before
 * any method uses them.
 */
package com.taltatia.zenrorix.brochure_viewer.overlays;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.FileProvider;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.CustomTabsHelper;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochure_viewer.PdfUtils;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.navigation.WebActivity;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class OverlayLinkHandler {

    static final String GOOGLE_DOCS_PREFIX = "https://drive.google.com/viewerng/viewer?url=";
    private static final String MIME_TYPE_PDF = "application/pdf";
    private final Context context;
    /**
     * Not final because getWebViewUrl rewrites it in place.
     */
    private String url;
    private final String title;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    GoogleAnalyticsManager googleAnalyticsManager;


    public OverlayLinkHandler(@NonNull Context context, @NonNull String url) {
        this(context, url, null);
    }

    public OverlayLinkHandler(@NonNull Context context, @NonNull String url, @Nullable String title) {
        AppDependencyInjection.getComponent(context).inject(this);
        this.context = context;
        this.url = url;
        this.title = title;
    }

    public void handleLink(Intent upIntent) {
        // A PDF goes to a native app only when some activity answers ACTION_VIEW for
        // application/pdf; otherwise it falls through to the web route.
        if (isPdfLink() && canDisplayPdf())
            handlePdfWithNativeApp();
        else {
            // Called for its side effect on url; the return value is unused here.
            getWebViewUrl();
            handleLinkWebView(upIntent);
        }
    }

    boolean isPdfLink() {
        // Matches the substring anywhere in the url, and only in all-lower or all-upper case, so
        // ".Pdf" is treated as a web page.
        return url.contains(".pdf") ||url.contains(".PDF");
    }

    @NonNull
    String getWebViewUrl() {
        // The prefix check stops repeated calls from wrapping the url twice.
        if (isPdfLink() && !url.contains(GOOGLE_DOCS_PREFIX))
            url = GOOGLE_DOCS_PREFIX + url;
        return url;
    }

    private boolean canDisplayPdf() {
        PackageManager packageManager = context.getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType(MIME_TYPE_PDF);
        List list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    private void handleLinkWebView(final Intent upIntent) {
        final String packageName = new CustomTabsHelper().getPackageNameToUse(context);

        //If we cant find a package name, it means theres no browser that offers customtabs. Fallback.
        if(packageName == null) {
            openUriWithWebActivity(upIntent);
        }
        else if (Build.VERSION.SDK_INT < 16 || !(context instanceof Activity)) {
            openUriWithWebActivity(upIntent);
        }
        else
            openUriWithCustomChromeTab(packageName);
    }

    private void openUriWithWebActivity(Intent upIntent) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extraType", 4);
        intent.putExtra("extraUrl", url);
        intent.putExtra("extraUpIntent", upIntent);
        if (title != null)
            intent.putExtra("extraTitle", title);
        intent.putExtra("isOverlay", true);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openUriWithCustomChromeTab(String packageName) {
        CustomTabsIntent intent = getCustomTabsIntent();
        // Pinning the package makes the tab open in the browser that CustomTabsHelper chose,
        // instead of letting the system pick one.
        intent.intent.setPackage(packageName);
        intent.launchUrl(context, Uri.parse(url));
        googleAnalyticsManager.logScreenIfNecessary("ProductOverlayWebViewScreen", 13);
    }

    private CustomTabsIntent getCustomTabsIntent() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(context.getResources().getColor(R.color.primary));
        builder.setShowTitle(true);
        return builder.build();
    }

    private void handlePdfWithNativeApp() {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(context.getResources().getString(R.string.progress_loading));
        // A dialog needs an activity window, so it is shown only for an Activity context. It is
        // still created, so the dismissal below works either way.
        if (context instanceof Activity)
            dialog.show();

        // The download runs on the io scheduler and the viewer is launched on the ui scheduler.
        // doAfterTerminate closes the dialog after either success or failure, and failures are
        // only logged.
        Single.fromCallable(() -> new PdfUtils(context).downloadPdfToFile(url, getFileName(url)))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doAfterTerminate(() -> {
                    if (dialog.isShowing())
                        dialog.dismiss();
                })
                .subscribe(file -> {
                    // The file is shared through the app's FileProvider authority with a read
                    // grant, so the external viewer can open it without direct file access.
                    Uri path = FileProvider.getUriForFile(context, context.getString(R.string.provider_files), file);
                    Intent target = new Intent();
                    target.setAction(Intent.ACTION_VIEW);
                    target.setDataAndType(path, OverlayLinkHandler.MIME_TYPE_PDF);
                    target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (!(context instanceof Activity))
                        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(target);
                }, Hipster::e);
    }

    static private String getFileName(String url) {
        //Returns the part of the url after the last '/'.
        String name = url.substring(url.lastIndexOf('/') + 1, url.length());
        return name;
    }
}
