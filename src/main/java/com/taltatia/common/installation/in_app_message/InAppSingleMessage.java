/*
 * Plain holder for one parsed message: id, content URL, maximum view count and priority. The ints
 * start at 0 and the URL at null until the parser sets them.
 */
package com.taltatia.common.installation.in_app_message;

public class InAppSingleMessage {

    private int mId;
    private String mContentUrl;
    private int mMaxViewCount;
    private int mPriority;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        mContentUrl = contentUrl;
    }

    public int getMaxViewCount() {
        return mMaxViewCount;
    }

    public void setMaxViewCount(int maxViewCount) {
        mMaxViewCount = maxViewCount;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }
}
