/*
 * Turns incoming push payloads into one system notification that reflects every favorite received
 * so far. The parser converts the JSON, the mapper adds the results to its accumulated map, and
 * the builder renders the whole map.
 */
package com.taltatia.zenrorix.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.taltatia.common.dependency_injection.ApplicationScope;

import java.util.List;

@ApplicationScope
public class StatefulNotificationGenerator {
    private final NotificationPayloadParser mNotificationPayloadParser;
    private final NotificationBuilder mNotificationBuilder;
    private final NotificationMapper mNotificationMapper;
    private final NotificationManager mNotificationManager;

    public StatefulNotificationGenerator(Context applicationContext, NotificationPayloadParser notificationPayloadParser, NotificationBuilder notificationBuilder) {
        mNotificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationPayloadParser = notificationPayloadParser;
        // The mapper is created here rather than injected, so this object owns the accumulated
        // state for its whole lifetime.
        mNotificationMapper = new NotificationMapper(applicationContext);
        mNotificationBuilder = notificationBuilder;
    }

    public void generateFromJsonString(String jsonString){
        List<NotificationFavorite> parsedNotification = mNotificationPayloadParser.parseJsonString(jsonString);
        // An empty parse result leaves the map untouched and shows nothing.
        if (!parsedNotification.isEmpty()) {
            mNotificationMapper.addToNotificationMap(parsedNotification);
            Notification notification = mNotificationBuilder.build(mNotificationMapper.getNotificationMap());
            if (notification != null) {
                showNotification(notification);
            }
        }
    }

    public void clearNotification(){
        mNotificationMapper.clearNotificationMap();
    }

    private void showNotification(Notification notification) {
        // The fixed ID 1 makes each new notification replace the previous one.
        mNotificationManager.notify(1, notification);
    }
}
