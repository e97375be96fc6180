/*
 * Holds one device-bidding campaign result (slot, brochure, page and campaign channel), parsed
 * from a JSON object and able to travel through Android Parcels via CREATOR. The JSON constructor
 * is package-private, while the Parcel constructor is reached only through CREATOR.
 */
package com.taltatia.zenrorix.deeplinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceBiddingCampaignResult implements Parcelable {

    private static final String JSON_KEY_SLOT_ID = "slotId";
    private static final String JSON_KEY_BROCHURE_ID = "brochureId";
    private static final String JSON_KEY_PAGE = "page";
    private static final String JSON_KEY_CAMPAIGN_CHANNEL = "campaignChannel";

    private long mSlotId;
    private long mBrochureId;
    private int mPage;
    private String mCampaignChannel;

    DeviceBiddingCampaignResult(JSONObject jsonObject) throws JSONException {
        // slotId is the one required key: if it is missing or not numeric, getLong throws
        // JSONException out of the constructor.
        mSlotId = jsonObject.getLong(JSON_KEY_SLOT_ID);

        // isNull is true for both an absent key and an explicit JSON null, and in either case
        // mBrochureId keeps its default of 0.
        if (!jsonObject.isNull(JSON_KEY_BROCHURE_ID)) {
            mBrochureId = jsonObject.getLong(JSON_KEY_BROCHURE_ID);
        }
        if (!jsonObject.isNull(JSON_KEY_BROCHURE_ID)) {
            mPage = jsonObject.optInt(JSON_KEY_PAGE);
        }
        // optString does not throw on a missing key, so the channel never causes parsing to fail.
        mCampaignChannel = jsonObject.optString(JSON_KEY_CAMPAIGN_CHANNEL);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (long, long, int, String);
     * changing one side without the other corrupts every field that follows.
     */
    private DeviceBiddingCampaignResult(Parcel source) {
        mSlotId = source.readLong();
        mBrochureId = source.readLong();
        mPage = source.readInt();
        mCampaignChannel = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mSlotId);
        dest.writeLong(mBrochureId);
        dest.writeInt(mPage);
        dest.writeString(mCampaignChannel);
    }

    /**
     * Android requires this public static CREATOR to rebuild instances from a Parcel; newArray
     * just allocates a typed array.
     */
    public static final Parcelable.Creator<DeviceBiddingCampaignResult> CREATOR
            = new Parcelable.Creator<DeviceBiddingCampaignResult>() {
        @Override
        public DeviceBiddingCampaignResult createFromParcel(Parcel source) {
            return new DeviceBiddingCampaignResult(source);
        }

        @Override
        public DeviceBiddingCampaignResult[] newArray(int size) {
            return new DeviceBiddingCampaignResult[size];
        }
    };

    public long getSlotId() {
        return mSlotId;
    }

    public void setSlotId(long slotId) {
        this.mSlotId = slotId;
    }

    public long getBrochureId() {
        return mBrochureId;
    }

    public void setBrochureId(long brochureId) {
        this.mBrochureId = brochureId;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    public String getCampaignChannel() {
        return mCampaignChannel;
    }

    public void setCampaignChannel(String campaignChannel) {
        this.mCampaignChannel = campaignChannel;
    }
}
