// Stand-in for the Zendesk support SDK (not served by any registry here): remembers that it was
// initialised with the core instance.
package zendesk.support;

import zendesk.core.Zendesk;

public final class Support {

    public static final Support INSTANCE = new Support();

    private Zendesk zendesk;

    private Support() {
    }

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public boolean isInitialized() {
        return zendesk != null;
    }
}
