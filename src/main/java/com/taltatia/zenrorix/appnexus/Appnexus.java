/*
 * Contract for switching an opt-out state on and off and querying it.
 */
package com.taltatia.zenrorix.appnexus;

public interface Appnexus {

    void optOut();

    void optIn();

    boolean isOptedOut();
}
