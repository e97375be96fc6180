/*
 * Builds a coupon-PDF URL from a list of coupon ids, downloads that PDF into a pdfs folder under
 * the app cache directory, and offers it through a send chooser. handlePdfGeneration joins the
 * ids, builds the URL with the injected UrlBuilderFactory and starts a PdfDownloaderTask. The task
 * shows a non-cancelable progress dialog, then in the background calls downloadPdfToFile and
 * startEmailPdfIntentFromFile with the same file name. The constructor's injection must finish
 * before handlePdfGeneration runs, because that method dereferences urlBuilderFactory.
 */
package com.taltatia.zenrorix.brochure_viewer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

import okio.Buffer;

/**
 * Downloads coupon PDFs and shares them via a send intent.
 */
public class PdfUtils {
    /**
     * Cache subfolder shared by downloadPdfToFile and startEmailPdfIntentFromFile. Both must
     * resolve the same path for the share step to find the file.
     */
    private static final String DIR_NAME = "pdfs";
    @Inject
    UrlBuilderFactory urlBuilderFactory;
    private final Context context;

    public PdfUtils(@NonNull Context context) {
        this.context = context;
        AppDependencyInjection.getComponent(context).inject(this);
    }

    public File downloadPdfToFile(String url, String filename) {
        File folder = new File(context.getCacheDir(), DIR_NAME);
        if (!folder.exists()) {
            boolean created = folder.mkdirs();
            if (!created) {
                Hipster.e("Could not create folder.");
            }
        } else {
            // Every existing entry in the folder is deleted before a new download, so earlier PDFs
            // don't pile up in the cache. A failed delete is only logged.
            if (folder.isDirectory()) {
                String[] children = folder.list();
                for (String child : children) {
                    boolean deleted = new File(folder, child).delete();
                    if (!deleted) {
                        Hipster.d("Could not delete.");
                    }
                }
            }
        }

        BufferedInputStream in = null;
        FileOutputStream out = null;
        Buffer inBuffer = null;
        File fullFilename = null;
        try {
            URL fileUrl = new URL(url);
            fullFilename = new File(folder, filename);
            // A leftover file with the target name that can't be deleted makes the method return
            // null without downloading.
            if (fullFilename.exists()) {
                boolean deleted = fullFilename.delete();
                if (!deleted) {
                    return null;
                }
            }
            in = new BufferedInputStream(fileUrl.openConnection().getInputStream());
            // The whole response is read into an okio Buffer before the output file is opened, so
            // the file is only created once reading has finished.
            inBuffer = new Buffer();
            inBuffer.readFrom(in);

            out = new FileOutputStream(fullFilename);

            out.write(inBuffer.readByteArray());
            out.flush();
            out.close();

        } catch (IOException exception) {
            Hipster.e(exception, "Failed to download pdf into file. ");
        } finally {

            // Closes each resource that was opened, even after the explicit close above. Close
            // errors are logged, so one failing close does not skip the others.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception exception) {
                    Hipster.e(exception, "Could not close output stream");
                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (Exception exception) {
                    Hipster.e(exception, "Could not close input stream");
                }
            }

            if (inBuffer != null) {
                try {
                    inBuffer.close();
                } catch (Exception exception) {
                    Hipster.e(exception, "Could not close buffer");
                }
            }
        }

        // Stays null if the URL is malformed, since that MalformedURLException is caught before
        // fullFilename is assigned.
        return fullFilename;
    }

    public void handlePdfGeneration(List<Long> list, TASK_TYPE type, String publisherName) {
        // A null or empty id list ends the call without building a URL or showing any dialog.
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            String couponIds = convertListOfLongValuesToCommaSeparatedString(list);
            // The builder adds location, coupon ids and device id. A missing location throws
            // LocationNotSetException, which is reported rather than shown to the user.
            String pdfUrl = urlBuilderFactory.createBuilder("couponPdf")
                    .location()
                    .couponIds(couponIds)
                    .deviceId()
                    .buildUrl();

            new PdfDownloaderTask(context, type, publisherName).execute(pdfUrl);
        } catch (LocationNotSetException e) {
            Hipster.e(e).send();
        } catch (IllegalArgumentException | IOException e) {
            // IllegalArgumentException or IOException while building the URL both end in the
            // no-connection toast.
            StyledToast.makeText(context, 2, R.string.error_no_connection,
                    0).show();
        }
    }

    public enum TASK_TYPE {
        PRINT_INTENT
    }

    private class PdfDownloaderTask extends AsyncTask<String, Void, String> {
        private final Context context;
        private final ProgressDialog pdfDownloadProgressDialog;
        private final String publisherName;
        private String url;
        private TASK_TYPE type;

        PdfDownloaderTask(Context context, TASK_TYPE type, String publisherName) {
            this.context = context;
            this.type = type;
            this.pdfDownloadProgressDialog = new ProgressDialog(context);
            this.pdfDownloadProgressDialog.setCancelable(false);
            this.publisherName = publisherName;
        }

        @Override
        protected String doInBackground(String... params) {
            // Formats the email_pdf_subject string with the publisher name. With .pdf appended,
            // this is the name written by downloadPdfToFile and looked up again by
            // startEmailPdfIntentFromFile.
            String fileName = String.format(context.getResources()
                            .getString(R.string.email_pdf_subject),
                    this.publisherName);
            this.url = params[0];

            downloadPdfToFile(this.url, fileName + ".pdf");
            if (this.pdfDownloadProgressDialog.isShowing()) {
                this.pdfDownloadProgressDialog.dismiss();
            }
            startEmailPdfIntentFromFile(fileName + ".pdf", this.publisherName);

            return fileName + ".pdf";
        }

        @Override
        protected void onPreExecute() {
            String downloadNotice = context.getResources()
                    .getString(R.string.email_pdf_generate_msg);
            this.pdfDownloadProgressDialog.setMessage(downloadNotice);
            this.pdfDownloadProgressDialog.show();
        }
    }

    private void startEmailPdfIntentFromFile(String fileName, String publisherName) {
        File folder = new File(context.getCacheDir(), DIR_NAME);
        File pdfFile = new File(folder, fileName);

        // The chooser is started only if the file exists in the pdfs folder; otherwise nothing is
        // shown.
        if (pdfFile.exists()) {
            Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.provider_files), pdfFile);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("application/pdf");
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Uses the same format string and publisher name as the file name, so the subject
            // matches the attachment name.
            String pdfTitle = context.getString(R.string.email_pdf_subject, publisherName);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, pdfTitle);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            String intentTitle = context.getString(R.string.print_email_finish_action);
            this.context.startActivity(Intent.createChooser(sendIntent, intentTitle));
        }
    }

    private String convertListOfLongValuesToCommaSeparatedString(List<Long> couponIds) {
        if (couponIds.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (Long id : couponIds) {
            builder.append(",").append(id);
        }
        // Each id was prefixed with a comma, so dropping the first character removes the leading
        // one. For example, [12, 7] builds ",12,7" and returns "12,7".
        return builder.substring(1);
    }
}
