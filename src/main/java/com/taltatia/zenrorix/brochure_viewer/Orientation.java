package com.taltatia.zenrorix.brochure_viewer;

/**
 * The screen orientation the brochure viewer lays its pages out for.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
