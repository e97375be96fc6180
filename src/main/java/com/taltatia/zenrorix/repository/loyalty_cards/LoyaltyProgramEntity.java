/*
 * Describes a loyalty program: id, name, a custom flag, image URL, background color, an
 * authentication method string and its retailers. Values arrive through the nested Builder or from
 * Gson. Gson fills fields by the JSON keys in the SerializedName annotations, and by the field
 * name itself for retailers. The image URL and retailers getters turn null into an empty value,
 * because a Gson-filled instance skips the Builder's own null guards.
 */
package com.taltatia.zenrorix.repository.loyalty_cards;

import com.taltatia.zenrorix.api.loyalty_cards.Retailer;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyProgramEntity {

    /**
     * These are the values for the custom field, which is an int rather than a boolean. An unset
     * field or builder defaults to 0, which reads as IS_NOT_CUSTOM.
     */
    public static final int IS_NOT_CUSTOM = 0;
    public static final int IS_CUSTOM = 1;

    @SerializedName("id")
    private String loyaltyProgramId;

    @SerializedName("name")
    private String loyaltyProgramName;

    @SerializedName("custom")
    private int custom;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("image-bg-color")
    private String imageBgColor;

    @SerializedName("authentication")
    private String authenticationMethod;

    private List<Retailer> retailers;

    private LoyaltyProgramEntity(Builder builder) {
        this.loyaltyProgramId = builder.loyaltyProgramId;
        this.loyaltyProgramName = builder.loyaltyProgramName;
        this.custom = builder.custom;
        this.imageUrl = builder.imageUrl;
        this.imageBgColor = builder.imageBgColor;
        this.authenticationMethod = builder.authenticationMethod;
        // The retailers list is kept by reference, not copied, so changes to the caller's list
        // show through this entity.
        this.retailers = builder.retailers;
    }

    public String getLoyaltyProgramId() {
        return loyaltyProgramId;
    }

    public String getLoyaltyProgramName() {
        return loyaltyProgramName;
    }

    /**
     * Returns the raw int, so callers compare it against IS_CUSTOM or IS_NOT_CUSTOM instead of
     * treating it as a boolean.
     */
    public int isCustom() {
        return custom;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getImageBgColor() {
        return imageBgColor;
    }

    public List<Retailer> getRetailers() {
        // On null this hands back a fresh list on every call, so adding to the returned list
        // stores nothing in this entity.
        return retailers == null ? new ArrayList<>() : retailers;
    }

    public String getAuthenticationMethod() {
        return authenticationMethod;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null image URL or retailers list shows here as null even
        // though the getters return empty values.
        return "LoyaltyProgramEntity{" +
                "loyaltyProgramId='" + loyaltyProgramId + '\'' +
                ", loyaltyProgramName='" + loyaltyProgramName + '\'' +
                ", custom=" + custom +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageBgColor='" + imageBgColor + '\'' +
                ", authenticationMethod='" + authenticationMethod + '\'' +
                ", retailers=" + retailers +
                '}';
    }

    public static class Builder {

        private String loyaltyProgramId;
        private String loyaltyProgramName;
        private int custom;
        private String imageUrl;
        private String imageBgColor;
        private String authenticationMethod;
        private List<Retailer> retailers;

        public Builder() {
        }

        public Builder loyaltyProgramId(String loyaltyProgramId) {
            this.loyaltyProgramId = loyaltyProgramId;
            return this;
        }

        public Builder loyaltyProgramName(String loyaltyProgramName) {
            this.loyaltyProgramName = loyaltyProgramName;
            return this;
        }

        public Builder isCustom(int custom) {
            this.custom = custom;
            return this;
        }

        public Builder imageUrl(String url) {
            this.imageUrl = url == null ? "" : url;
            return this;
        }

        public Builder imageBgColor(String imageBgColor) {
            this.imageBgColor = imageBgColor;
            return this;
        }

        public Builder authenticationMethod(String authenticationMethod) {
            this.authenticationMethod = authenticationMethod;
            return this;
        }

        public Builder retailers(List<Retailer> retailers) {
            this.retailers = retailers == null ? new ArrayList<>() : retailers;
            return this;
        }

        public LoyaltyProgramEntity build() {
            return new LoyaltyProgramEntity(this);
        }
    }
}
