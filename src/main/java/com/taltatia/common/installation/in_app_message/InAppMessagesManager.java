package com.taltatia.common.installation.in_app_message;

import io.reactivex.Single;

/**
 * Loads the in-app messages (news and blocking flash messages) from the backend.
 */
public interface InAppMessagesManager {

    Single<InAppMessages> getMessages();
}
