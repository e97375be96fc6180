package com.taltatia.zenrorix.user_support;

/**
 * The screen hosting HelpFragment: it opens what the fragment's buttons ask for.
 */
public interface HelpContainer {

    void openHelpCenter();

    void openContactUs();
}
