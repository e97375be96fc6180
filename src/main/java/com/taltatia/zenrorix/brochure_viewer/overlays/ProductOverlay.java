/*
 * Holds one overlay on a brochure page: its rectangle, title, description, image and video URLs,
 * external links and recommendation URL, plus cluster ids, two saved cluster positions and click
 * and animation flags. The string constants name the keys for these values. As a Clusterizable, it
 * offers the center of its rectangle as the point to cluster on, and it opts out whenever it
 * carries a video. Equality and hashing use only the id, and list lookups such as
 * GenericAggregator.isInCluster depend on that.
 */
package com.taltatia.zenrorix.brochure_viewer.overlays;

import android.graphics.PointF;

import com.taltatia.common.log.Hipster;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductOverlay implements Clusterizable {

    public static final String POSITION = "position";
    
    public static final String LEFT_TOP_X    = "ltx";
    public static final String LEFT_TOP_Y    = "lty";

    public static final String ACTIONS = "actions";

    public enum Type { OTHER, LINKOUT, CLIPPING }
    public static final String LINKOUT_POS_X = "x";
    public static final String LINKOUT_POS_Y = "y";

    public static final String RIGHT_BOTTOM_X = "rbx";
    public static final String RIGHT_BOTTOM_Y = "rby";

    public static final String IMAGE        = "image";

    public static final String URL      = "url";

    public static final String SMALL        = "small";

    public static final String NORMAL_2X    = "normal_2x";

    public static final String NORMAL       = "normal";

    public static final String MEDIUM       = "medium";

    public static final String LARGE        = "large";

    public static final String RECCOMENDATION       = "recommendation";

    public static final String TITLE = "title";

    public static final String DESCRIPTION = "description";

    public static final String VIDEO = "video";

    public static final String PAGE = "page";

    public static final String ID = "id";

    public static final String LINK = "link";

    public static final String TEXT = "text";

    public static final String OVERLAY = "overlay";

    /**
     * Starts at -2, the value GenericAggregator treats as not yet visited.
     */
    private int mClusterId = -2;
    private int mPreviousClusterId = -2;
    private boolean mIsClicked;
    private boolean mIsClusterizable = true;
    private boolean mAnimateExploded;
    /**
     * Not final, unlike the two cluster positions, because setPosition replaces the whole object.
     */
    private Position mPosition = new Position();
    private final Position mPreviousClusterPosition = new Position();
    private final Position mCurrentClusterPosition = new Position();
    private List<ExternalLink> mExternalLinkList;
    private Map<String, String> mImageUrls;
    private String mTitle;
    private String mDescription;
    private String mReccomendationUrl;
    private Map<String, String> mVideoUrls;
    private Type type = Type.OTHER;

    private long mId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductOverlay that = (ProductOverlay) o;

        // Only the id is compared, so two overlays with the same id are equal whatever their other
        // fields hold.
        return mId == that.mId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its two halves, the same result as
        // Long.hashCode, which keeps it consistent with equals.
        return (int) (mId ^ (mId >>> 32));
    }

    @Override
    public int getClusterId() {
        return mClusterId;
    }

    @Override
    public void setClusterId(int clusterId) {
        mClusterId = clusterId;
    }

    @Override
    public boolean isClusterizable() {
        // Any video URL keeps the overlay out of clustering, even when setClusterizable(true) has
        // been called.
        return mIsClusterizable && getVideoUrls() == null;
    }

    @Override
    public PointF getPoint() {
        // Clusters on the rectangle's midpoint, which Position caches.
        return getPosition().getCenter();
    }

    public void setClusterizable(boolean clusterizable) {
        mIsClusterizable = clusterizable;
    }

    public Map<String, String> getImageUrls() {
        return mImageUrls;
    }

    public void addImageUrl(String key, String value) {
        // The map is created on the first add, so getImageUrls returns null rather than an empty
        // map until then.
        if (mImageUrls == null)
            mImageUrls = new HashMap<>();

        mImageUrls.put(key, value);
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void addExternalLink(String text, String url) {
        // Created lazily as well, so getExternalLinkList returns null until the first link is
        // added.
        if (mExternalLinkList == null) {
            mExternalLinkList = new ArrayList<>();
        }

        mExternalLinkList.add(new ExternalLink(text, url));
    }

    public List<ExternalLink> getExternalLinkList() {
        return mExternalLinkList;
    }

    public Map<String, String> getVideoUrls() {
        return mVideoUrls;
    }

    public void addVideoUrl(String key, String value) {
        // While this map stays null, the overlay can still be clustered.
        if (mVideoUrls == null)
            mVideoUrls = new HashMap<>();

        mVideoUrls.put(key, value);
    }

    public String getReccomendationUrl() {
        return mReccomendationUrl;
    }

    public void setReccomendationUrl(String reccomendationUrl) {
        mReccomendationUrl = reccomendationUrl;
    }

    public boolean isClicked() {
        return mIsClicked;
    }

    public void setClicked(boolean clicked) {
        mIsClicked = clicked;
    }

    public Position getPosition() {
        return mPosition;
    }

    public void setPosition(Position position) {
        mPosition = position;
    }

    public Position getPreviousClusterPosition() {
        return mPreviousClusterPosition;
    }

    public void setPreviousClusterPosition(Position position) {
        // Copies the values into the owned Position instead of keeping the argument, so later
        // changes to that argument don't move the saved position. Only top, bottom and the
        // right-page flag are copied.
        mPreviousClusterPosition.setInRightPage(position.isInRightPage());
        mPreviousClusterPosition.setBottom(position.getBottom());
        mPreviousClusterPosition.setTop(position.getTop());

    }

    public Position getCurrentClusterPosition() {
        return mCurrentClusterPosition;
    }

    public void setCurrentClusterPosition(Position position) {
        // Copies the values the same way as setPreviousClusterPosition, into the owned
        // current-cluster Position.
        mCurrentClusterPosition.setInRightPage(position.isInRightPage());
        mCurrentClusterPosition.setBottom(position.getBottom());
        mCurrentClusterPosition.setTop(position.getTop());
    }

    public int getPreviousClusterId() {
        return mPreviousClusterId;
    }

    public void setPreviousClusterId(int previousClusterId) {
        mPreviousClusterId = previousClusterId;
    }

    public boolean isAnimateExploded() {
        return mAnimateExploded;
    }

    public void setAnimateExploded(boolean animateExploded) {
        mAnimateExploded = animateExploded;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Inner rather than static, so it is created through a ProductOverlay instance. Corners are
     * stored as floats and the PointF views are built lazily; each setter clears its own cache and
     * the center so they are rebuilt from fresh values.
     */
    public class Position {
        private float mTopX;
        private float mTopY;
        private float mBottomX;
        private float mBottomY;
        /**
         * Marked transient so serializers that honor the modifier skip them; they are rebuilt from
         * the float fields on demand.
         */
        private transient PointF mTop, mBottom, mCenter;
        private boolean mIsInRightPage;

        public PointF getTop() {
            if (mTop == null)
                mTop = new PointF(mTopX, mTopY);
            // The cached object itself is returned, so a caller that mutates it changes what later
            // calls see until the next setTop.
            return mTop;
        }

        public void setTop(PointF top) {
            mTopX = top.x;
            mTopY = top.y;
            mTop = null;
            mCenter = null;
        }

        public PointF getBottom() {
            if (mBottom == null)
                mBottom = new PointF(mBottomX, mBottomY);
            return mBottom;
        }

        public void setBottom(PointF bottom) {
            mBottomX = bottom.x;
            mBottomY = bottom.y;
            mBottom = null;
            mCenter = null;
        }

        public PointF getCenter() {
            if (mCenter == null) {
                // Midpoint of the two corners: top (0.2, 0.4) and bottom (0.4, 0.6) give center
                // (0.3, 0.5).
                float x = (mTopX + mBottomX) / 2;
                float y = (mTopY + mBottomY) / 2;
                mCenter = new PointF(x, y);
            }
            return mCenter;
        }

        public boolean isInRightPage() {
            return mIsInRightPage;
        }

        public void setInRightPage(boolean inRightPage) {
            mIsInRightPage = inRightPage;
        }
    }

    public class ExternalLink {
        private final String mText;
        private final String mUrl;

        public ExternalLink(String text, String url) {
            mText = text;
            mUrl = url;
        }

        public String getText() {
            return mText;
        }

        public String getUrl() {
            return mUrl;
        }

        /**
         * This method extracts the domain name from the specified URL
         * @return The extracted domain name
         */
        public String extractDomain() {
            // On a malformed URL the error is logged and an empty string is returned. A URL that
            // parses but has no host, such as a relative one, makes getHost return null.
            URI uri = null;
            try {
                uri = new URI(getUrl());
            } catch (URISyntaxException e) {
                Hipster.e(e);
            }
            if (uri != null) {
                return uri.getHost();
            }
            return "";
        }

        @Override
        public String toString() {
            return mText;
        }
    }
}
