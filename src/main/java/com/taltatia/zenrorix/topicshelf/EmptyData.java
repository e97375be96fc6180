/*
 * One shared LoadError for the themed landing page's empty screen, with its message, button label
 * and empty-face image; the private constructor keeps INSTANCE the only instance.
 */
package com.taltatia.zenrorix.topicshelf;

import com.taltatia.common.ui_common.LoadError;
import com.taltatia.zenrorix.R;

public final class EmptyData extends LoadError {
    public static final EmptyData INSTANCE = new EmptyData();
    private EmptyData() {
        super(
                R.string.themed_landing_page_empty_screen_message,
                R.string.themed_landing_page_empty_screen_button,
                R.drawable.ugly_empty_face
        );
    }
}
