/*
 * Returns the given implementation unchanged, typed as its user-support interface, so callers see
 * only the interface.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.zenrorix.user_support.Zendesk;
import com.taltatia.zenrorix.user_support.ZendeskImpl;

public class UserSupportModule {

    Zendesk providesZendesk(ZendeskImpl zendeskImpl) {
        return zendeskImpl;
    }

}
