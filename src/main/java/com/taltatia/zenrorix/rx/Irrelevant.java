/*
 * Enum with the single constant INSTANCE, a value that carries no data.
 */
package com.taltatia.zenrorix.rx;

public enum Irrelevant {
    INSTANCE;
}
