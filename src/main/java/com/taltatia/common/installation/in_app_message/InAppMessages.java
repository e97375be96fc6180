/*
 * Holds the two parsed message lists, news and blocking, each starting as an empty ArrayList.
 * Setters replace the list reference and getters return the stored list itself, so callers share
 * and can change it.
 */
package com.taltatia.common.installation.in_app_message;

import java.util.ArrayList;
import java.util.List;

public class InAppMessages {

    private List<InAppSingleMessage> mNewsFlashMessages = new ArrayList<>();
    private List<InAppSingleMessage> mBlockingFlashMessages = new ArrayList<>();

    public List<InAppSingleMessage> getNewsFlashMessages() {
        return mNewsFlashMessages;
    }

    public void setNewsFlashMessages(List<InAppSingleMessage> newsFlashMessages) {
        mNewsFlashMessages = newsFlashMessages;
    }

    public List<InAppSingleMessage> getBlockingFlashMessages() {
        return mBlockingFlashMessages;
    }

    public void setBlockingFlashMessages(List<InAppSingleMessage> blockingFlashMessages) {
        mBlockingFlashMessages = blockingFlashMessages;
    }
}
