package com.taltatia.common.brochures;

import com.taltatia.common.network.model.Brochures;

import java.io.IOException;

/**
 * Loads brochure lists from the backend.
 */
public interface BrochuresManager {

    /**
     * Fetches the brochure list at the given URL (blocking) and parses it.
     */
    Brochures createFromRemote(String url) throws IOException;
}
