/*
 * Contract for views that reveal or hide a page number, with or without animation.
 */
package com.taltatia.zenrorix.sio.widget;

public interface PageNumberContainer {
    void revealPageNumber(boolean animationEnabled);
    void hidePageNumber(boolean animationEnabled);
}
