/*
 * Declares a one-method conversion from a From value to a To value.
 */
package com.taltatia.common.util;

public interface Mapper<From, To> {
    To map(From input);
}
