/*
 * Contract for reading and writing a whole file's text by name; both operations may throw
 * IOException.
 */
package com.taltatia.common.utils;

import java.io.IOException;

public interface FileUtilContract {
    String getContent(String file) throws IOException;

    void write(String file, String content) throws IOException;
}
