/*
 * Declares the public ContentApi interface, which has no members of its own.
 */
package com.taltatia.api.content.data;

public interface ContentApi {
}
