package com.taltatia.common.tracking.platforms.google_analytics;

/**
 * One Google Analytics event: category and action, with an optional label and value.
 */
public class GoogleAnalyticsEvent {

    private String category;
    private String action;
    private String label;
    private String value;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
