/*
 * Turns a map of grouped favorites into an Android notification. build asks the type extractor to
 * classify the map's keys. It then either joins every group into one text notification whose tap
 * opens a brochure list, or builds a notification for a single favorite. On an unmetered network
 * the single form fetches the page-details JSON, loads and crops the page image through Picasso,
 * and shows it in big-picture style, falling back to text only when no image is obtained. Every
 * tap intent goes through a TaskStackBuilder with request code 0 and FLAG_UPDATE_CURRENT and
 * carries the same start-source extra.
 */
package com.taltatia.zenrorix.gcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.net.ConnectivityManagerCompat;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.network.BasicConfig;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.navigation.BrochuresActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBuilder {

    /**
     * Cache key returned by ScaleTransformation.key(); Picasso uses it to tell this
     * transformation's output apart in its cache, so it has to change if the crop rule changes.
     */
    private final static String BIT_PICTURE = "bit_picture";
    private final Context applicationContext;
    private final NetworkConnector networkConnector;
    private final Picasso picasso;
    private final NotificationTypeExtractor notificationTypeExtractor;

    /**
     * Read in buildSingleNotification to decide whether the active network is metered, which
     * decides whether an image is downloaded at all.
     */
    private final ConnectivityManager mConnectivityManager;

    /**
     * Package-private; instances come from NotificationBuilder_Factory. The connectivity service
     * is looked up once here and reused by every later build call.
     */
    NotificationBuilder(Context applicationContext, NotificationTypeExtractor notificationTypeExtractor, NetworkConnector networkConnector, Picasso picasso) {
        this.applicationContext = applicationContext;
        this.mConnectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.notificationTypeExtractor = notificationTypeExtractor;
        this.networkConnector = networkConnector;
        this.picasso = picasso;
    }

    /**
     * This method takes a notification map and builds the notification that is to be displayed to the user.
     *
     * @param notificationMap Notification Map that will be displayed
     * @return Notification View that is to be shown to the user
     */
    public Notification build(Map<String, HashMap<String, NotificationFavorite>> notificationMap) {
        // The type is derived from the group keys alone, which NotificationMapper forms as
        // "TYPE-name"; the favorites themselves are not inspected here.
        final NotificationTypeExtractor.Type type = notificationTypeExtractor.getNotificationType(notificationMap.keySet());
        Hipster.d("Building a %s notification", type.name());
        switch (type) {
            case MULTI_RETAILER:
            case MULTI_PRODUCT:
            case MULTI_MALL:
            case MULTI_SECTOR:
            case MULTI_MIXED:
                return buildAggregatedNotification(notificationMap, type);
            case ONE_RETAILER:
            case ONE_PRODUCT:
            case ONE_SECTOR:
            case ONE_MALL:
                // Single types use only the first favorite of the first group's inner map, and any
                // other entries are ignored. An empty map or empty group makes next() throw
                // NoSuchElementException.
                return buildSingleNotification(notificationMap.values().iterator().next().values().iterator().next(), type);
            // Any type outside the two groups yields null, so callers have to cope with getting no
            // notification.
            default:
                return null;
        }
    }

    /**
     * Fetches the page-details JSON for the favorite, reads the image URL from it, and loads that
     * image through Picasso with ScaleTransformation. Returns null when the JSON is missing or on
     * I/O, JSON or key errors; getPictureNotification treats null as the cue for a text-only
     * notification.
     */
    private Bitmap getImageBitmap(Context context, NotificationFavorite notificationFavorite) {
        try {
            String url = getUrl(context, notificationFavorite);
            JSONObject jsonObject = networkConnector.getHttpJson(url);
            if (jsonObject == null) {
                return null;
            }
            // A missing "imageUrls" object throws JSONException, which is caught below, while
            // optString does not throw when "ipadFullscreen" is absent.
            String picUrl = jsonObject.getJSONObject("imageUrls").optString("ipadFullscreen");
            RequestCreator requestCreator = picasso.load(picUrl);
            Transformation transformation = new ScaleTransformation();
            requestCreator.transform(transformation);
            // Picasso's get() loads synchronously on the calling thread and refuses to run on the
            // main thread, so build has to be called from a background thread.
            Bitmap bitmap = requestCreator.get();
            // The preview URL is stored only after a successful load. getPendingIntent reads it
            // afterwards, so the image must be fetched before the tap intent is built.
            notificationFavorite.setPreviewUrl(picUrl);
            Hipster.d("load picture: %s", picUrl);
            return bitmap;
        } catch (IOException | JSONException | InvalidKeyException e) {
            Hipster.e(e, "getImageBitmap");
        }
        return null;
    }

    /**
     * Build the page details url for the favorite's brochure page
     */
    private String getUrl(Context context, NotificationFavorite notificationFavorite) throws InvalidKeyException, JSONException, IOException {
        BasicConfig basicConfig = BasicConfig.getInstance(context);
        Map<String, String> customUrlTemplateMap = new HashMap<>(2);
        customUrlTemplateMap.put("brochureId", String.valueOf(notificationFavorite.getBrochureId()));

        // Pages below 1 are clamped: a favorite with page 0 or -2 requests page "1", while page 7
        // stays "7".
        int productPage = notificationFavorite.getProductPage() > 0 ? notificationFavorite.getProductPage() : 1;
        customUrlTemplateMap.put("page", String.valueOf(productPage));
        return basicConfig.getPageDetailsTemplateUrl(customUrlTemplateMap);
    }

    /**
     * PendingIntent opening the brochure viewer at the favorite's page
     */
    private PendingIntent getPendingIntent(Context context, NotificationFavorite notificationFavorite) {
        // The tracking fields are fixed strings; only the brochure id, page and preview URL vary
        // per favorite. The page is passed raw here, without the clamping that getUrl applies.
        BrochureViewerIntentBuilder brochureViewerIntentBuilder = new BrochureViewerIntentBuilder()
                .setBrochureId(notificationFavorite.getBrochureId())
                .setPageType("SingleNotification")
                .setPage(notificationFavorite.getProductPage())
                .setPreviewUrl(notificationFavorite.getPreviewUrl())
                .setSourcePlacement("ad_placement__push_favorite")
                .setSourceElement("notification")
                .setSourceFeature("single_notification");

        // NotificationMapper fills the coordinates from the favorites database on an I/O
        // scheduler, so they may still be unset at this point. In that case the intent goes out
        // without a location and a log is sent.
        if (notificationFavorite.isLocationSet()) {
            brochureViewerIntentBuilder.setLocation(notificationFavorite.getLatitude(), notificationFavorite.getLongitude());
        } else {
            Hipster.d("Missing Favorite Coordinates for Single Notification").send();
        }

        // The viewer is opened behind the splash screen. The source extra is added after build so
        // that it lands on the final Intent.
        Intent intent = brochureViewerIntentBuilder.setShowSplash(true).build(context);
        attachSourceExtra(intent);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // Every intent in this class uses request code 0. FLAG_UPDATE_CURRENT replaces the extras
        // of an existing matching PendingIntent instead of creating a second one, so a matching
        // intent keeps only the latest extras.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * PendingIntent with a list of {@code BrochureIds} to {@link BrochuresActivity}
     * via {@link SplashActivity}
     */
    private PendingIntent getDetailsIntent(Context context, String brochureIds) {
        // SplashActivity opens first and is told through EXTRA_FORWARDING_ACTIVITY_CLASS to
        // continue to BrochuresActivity. brochureIds is the "id:page," list built by
        // buildAggregatedNotification.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", BrochuresActivity.class);
        intent.putExtra("brochureIds", brochureIds);
        intent.putExtra("pageType", "MultiNotification");
        attachSourceExtra(intent);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * Every tap intent built here, single or aggregated, carries this same start-source extra.
     */
    private void attachSourceExtra(Intent intent) {
        intent.putExtra("com.taltatia.zenrorix.tracking.EXTRA_NOTIFICATION_APP_START_SOURCE", "FavoriteRemoteNotification");
    }

    /**
     * Produces the large icon by scaling the image to the system's notification large-icon width,
     * then cropping it from the top to the icon height if it is taller.
     */
    private Bitmap getBitmapThumb(Context context, Bitmap original) {
        Resources res = context.getResources();
        int height = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        int width = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);

        // scale the original to the icon width, keeping its aspect ratio
        float ratio = original.getWidth() / (float) width;
        // Example with a 64x64 icon: an 800x400 image gives ratio 12.5 and newHeight 32, and is
        // returned as 64x32. An 800x1200 image gives newHeight 96 and is cropped to its top 64x64.
        final int newHeight = (int) (original.getHeight() / ratio);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(original, width, newHeight, true);

        // if the scaled bitmap is lower than the icon return it, otherwise crop it to the icon height from the top
        if (height > scaledBitmap.getHeight()) {
            return scaledBitmap;
        } else {
            return Bitmap.createBitmap(scaledBitmap, 0, 0, width, height);
        }
    }

    /**
     * {@link NotificationCompat.BigPictureStyle} notification creation
     */
    @SuppressLint("NewApi")
    private Notification getPictureNotification(Context context, NotificationFavorite notificationFavorite, NotificationTypeExtractor.Type type) {
        // "ticker" is the channel id passed to NotificationCompat; from API 26 a channel with this
        // id has to exist for the notification to be shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ticker");
        builder.setContentTitle(getSingleNotificationFavoriteTitle(notificationFavorite, type))
                .setContentText(context.getString(R.string.notification_single_body))
                .setSmallIcon(R.drawable.ic_stat_logo)
                .setAutoCancel(true);

        // The network and image work happens here, before the tap intent is built, so the preview
        // URL set by getImageBitmap reaches getPendingIntent.
        Bitmap bitmap = getImageBitmap(context, notificationFavorite);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder)
                .setBigContentTitle(getSingleNotificationFavoriteTitle(notificationFavorite, type))
                .setSummaryText(context.getString(R.string.notification_single_body));
        bigPictureStyle.bigPicture(bitmap);
        bigPictureStyle.build();

        // Without a bitmap, this builder is discarded and a fresh text-only notification is made
        // instead.
        if (bitmap == null) {
            return buildSingleNotificationWithoutImage(notificationFavorite, type);
        }

        PendingIntent pendingIntent = getPendingIntent(context, notificationFavorite);
        // Cancelling the PendingIntent just obtained and asking again makes the second call create
        // a new PendingIntent instead of updating the existing one. This happens only on API 19.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // cancel pendingIntent on Android 4.4 (KitKat)
            pendingIntent.cancel();
            pendingIntent = getPendingIntent(context, notificationFavorite);
        }
        builder.setContentIntent(pendingIntent);
        // The big picture keeps the top crop from ScaleTransformation, while the large icon is a
        // further scaled and cropped copy made by getBitmapThumb.
        builder.setLargeIcon(getBitmapThumb(context, bitmap));
        return builder.build();
    }

    /**
     * ONE_RETAILER uses the publisher name, ONE_MALL the mall name and ONE_SECTOR the sector name.
     * Every other type, ONE_PRODUCT included, gets the formatted product title string.
     */
    private String getSingleNotificationFavoriteTitle(NotificationFavorite notificationFavorite, NotificationTypeExtractor.Type type) {
        if (type == NotificationTypeExtractor.Type.ONE_RETAILER) {
            return notificationFavorite.getPublisherName();
        } else if (type == NotificationTypeExtractor.Type.ONE_MALL) {
            return notificationFavorite.getMallName();
        } else if (type == NotificationTypeExtractor.Type.ONE_SECTOR) {
            return notificationFavorite.getSectorName();
        } else {
            return applicationContext.getString(R.string.notification_single_product_title, notificationFavorite.getProductName());
        }
    }

    private Notification buildSingleNotification(NotificationFavorite notificationFavorite, NotificationTypeExtractor.Type type) {
        // Only unmetered networks get the picture notification, since it downloads JSON and an
        // image; metered networks go straight to the text-only form.
        if (!ConnectivityManagerCompat.isActiveNetworkMetered(mConnectivityManager)) { // unmetered network: picture notification style
            Notification notification = null;
            Hipster.d("hasPictureNotificationSupport");
            try {
                notification = getPictureNotification(applicationContext, notificationFavorite, type);
            } catch (NullPointerException npe) {
                Hipster.e(npe);
                notification = buildSingleNotificationWithoutImage(notificationFavorite, type);
            } catch (Exception e) {
                Hipster.e(e);
            }

            return notification;
        } else { // metered network: without a picture notification style
            return buildSingleNotificationWithoutImage(notificationFavorite, type);
        }
    }

    /**
     * Text-only single-favorite notification with the same title, body, icon and brochure-viewer
     * tap intent as the picture version.
     */
    private Notification buildSingleNotificationWithoutImage(NotificationFavorite notificationFavorite, NotificationTypeExtractor.Type type) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "ticker");
        // The cancel happens before the intent for setContentIntent is requested, so that request
        // creates a new PendingIntent. On API 19 this gives the same result as the picture path's
        // cancel-and-recreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // cancel pendingIntent on Android 4.4 (KitKat)
            PendingIntent pendingIntent = getPendingIntent(applicationContext, notificationFavorite);
            pendingIntent.cancel();
        }
        builder.setContentTitle(getSingleNotificationFavoriteTitle(notificationFavorite, type))
                .setContentText(applicationContext.getString(R.string.notification_single_body))
                .setSmallIcon(R.drawable.ic_stat_logo)
                .setContentIntent(getPendingIntent(applicationContext, notificationFavorite))
                .setAutoCancel(true);

        return builder.build();
    }

    /**
     * Joins every well-formed group into one notification. The body lists each group's name after
     * the start text, the title shows the total favorite count, and the tap intent carries every
     * favorite as "brochureId:page".
     */
    private Notification buildAggregatedNotification(Map<String, HashMap<String, NotificationFavorite>> notificationMap, NotificationTypeExtractor.Type type) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "ticker");

        StringBuilder contentText = new StringBuilder(applicationContext.getString(R.string.notification_start_text));
        StringBuilder brochureIds = new StringBuilder();
        int entryCount = 0; // number of favorites in the notification
        for (Map.Entry<String, HashMap<String, NotificationFavorite>> entry : notificationMap.entrySet()) {
            // A key needs a '-' that is not its last character. For example, "SECTOR-Shoes" yields
            // "Shoes", while "SECTOR" or "SECTOR-" is logged and skipped, and its favorites are
            // left out of the ids and the count.
            int index = entry.getKey().indexOf('-');
            if (index == -1 || index == (entry.getKey().length() - 1)) {
                Hipster.e("Key from notification map is formatted incorrectly: %s", entry.getKey()).send();
                continue;
            }
            contentText.append(entry.getKey().substring(index + 1)).append(", ");
            HashMap<String, NotificationFavorite> favorites = entry.getValue();
            for (NotificationFavorite favorite : favorites.values()) {
                // Example: brochure 12 on page 3 and brochure 45 on page 1 give "12:3,45:1,", with
                // a trailing comma that is kept.
                brochureIds.append(favorite.getBrochureId()).append(":").append(favorite.getProductPage()).append(",");
            }
            // Counts favorites across all kept groups, not groups: two groups holding 2 and 3
            // favorites give 5.
            entryCount += favorites.size();
        }
        // Drops the ", " left after the last group name, so a body ending in "Shoes, Toys, " ends
        // in "Shoes, Toys".
        contentText.delete(contentText.length() - 2, contentText.length()); //cut off last comma and space

        // MULTI_RETAILER and MULTI_PRODUCT have their own title strings; MULTI_MALL, MULTI_SECTOR
        // and MULTI_MIXED share the generic one.
        if (type == NotificationTypeExtractor.Type.MULTI_RETAILER) {
            builder.setContentTitle(applicationContext.getString(R.string.notification_multi_retailer_title, entryCount));
        } else if (type == NotificationTypeExtractor.Type.MULTI_PRODUCT) {
            builder.setContentTitle(applicationContext.getString(R.string.notification_multi_product_title, entryCount));
        } else {
            builder.setContentTitle(applicationContext.getString(R.string.notification_multi_title, entryCount));
        }
        // Same API 19 cancel as for single notifications. getDetailsIntent is called twice, so the
        // second call creates a new PendingIntent carrying the current brochure list.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // cancel pendingIntent on Android 4.4 (KitKat)
            getDetailsIntent(applicationContext, brochureIds.toString()).cancel();
        }
        builder.setContentText(contentText.toString())
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_stat_logo)
                .setContentIntent(getDetailsIntent(applicationContext, brochureIds.toString()));

        return builder.build();
    }


    /**
     * Obtain a crop from the top of the original bitmap image
     */
    private static class ScaleTransformation implements Transformation {

        /**
         * Crop will have a height equal to the smaller of half the original width and the original height
         * {@inheritDoc}
         */
        @Override
        public Bitmap transform(Bitmap source) {
            try {
                int scaledWidth = source.getWidth();
                // Example: a 1000x800 source becomes 1000x500, half its width, while a 1000x300
                // source keeps its full height of 300.
                int scaledHeight = Math.min(scaledWidth / 2, source.getHeight());
                Bitmap scaledBitmap = Bitmap.createBitmap(source,
                        0, 0, scaledWidth, scaledHeight);
                // createBitmap may hand back the source itself when the region covers the whole
                // bitmap. Picasso's Transformation contract asks for the source to be recycled
                // only when a different bitmap is returned.
                if (scaledBitmap != source) {
                    source.recycle();
                }
                return scaledBitmap;
            } catch (IllegalArgumentException e) {
                Hipster.e(e, "Bitmap size %dx%d", source.getWidth(), source.getHeight());
                return null;
            }
        }

        @Override
        public String key() {
            return BIT_PICTURE;
        }
    }
}
