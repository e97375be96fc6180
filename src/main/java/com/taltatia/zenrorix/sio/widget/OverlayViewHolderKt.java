package com.taltatia.zenrorix.sio.widget;

public final class OverlayViewHolderKt {

    /**
     * Checks whether both width and height are at most 1, which marks a relative size.
     */
    public static final boolean isRelativeSize(OverlayViewHolder.Position position) {
        // Exactly 1.0 in both dimensions still counts as relative, so a full-size overlay is
        // treated as relative.
        return position.getWidth() <= 1.0F && position.getHeight() <= 1.0F;
    }
}
