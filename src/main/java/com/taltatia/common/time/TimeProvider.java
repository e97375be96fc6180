package com.taltatia.common.time;

import org.threeten.bp.LocalDateTime;

/**
 * Class responsible for providing the current time.
 */
public final class TimeProvider {
    /**
     * Reads the current time in the default time zone on each call; nothing is cached.
     */
    public LocalDateTime getNowLocalDateTime() {
        return LocalDateTime.now();
    }
}
