/*
 * One shared LoadError for a failed load, with an error message, a reload label and a connection
 * icon; the private constructor keeps INSTANCE the only instance.
 */
package com.taltatia.zenrorix.topicshelf;

import com.taltatia.common.ui_common.LoadError;
import com.taltatia.zenrorix.R;

public final class ConnectionFailed extends LoadError {
    public static final ConnectionFailed INSTANCE = new ConnectionFailed();
    private ConnectionFailed() {
        super(
                R.string.error_during_loading,
                R.string.reload,
                R.drawable.ic_empty_connection
        );
    }
}
