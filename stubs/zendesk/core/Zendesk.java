// Stand-in for the Zendesk core SDK (not served by any registry here). Only the members the app
// calls, written from the app's calls; it keeps what it is given and sends nothing.
package zendesk.core;

import android.content.Context;

public final class Zendesk {

    public static final Zendesk INSTANCE = new Zendesk();

    private String url;
    private String appId;
    private String clientId;
    private Identity identity;

    private Zendesk() {
    }

    public void init(Context context, String url, String appId, String clientId) {
        this.url = url;
        this.appId = appId;
        this.clientId = clientId;
    }

    public boolean isInitialized() {
        return url != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
