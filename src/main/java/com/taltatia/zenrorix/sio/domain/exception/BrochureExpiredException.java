/*
 * Checked exception whose message reports the given brochure id as expired.
 */
package com.taltatia.zenrorix.sio.domain.exception;

public final class BrochureExpiredException extends Exception {

    public BrochureExpiredException(long brochureId) {
        super("Brochure with id " + brochureId + " has expired");
    }
}
