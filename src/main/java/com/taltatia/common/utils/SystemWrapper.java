package com.taltatia.common.utils;

/**
 * Wraps calls into java.lang.System, so callers can be given a fixed clock.
 */
public interface SystemWrapper {

    long currentTimeMillis();
}
