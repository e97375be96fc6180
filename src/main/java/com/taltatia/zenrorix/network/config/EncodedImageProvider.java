package com.taltatia.zenrorix.network.config;

import k.t.d;

/**
 * The return type is Object, so callers get no compile-time guarantee of a byte array and must
 * cast the result.
 */
public interface EncodedImageProvider {

    Object getPixelData(d<? super byte[]> continuation);

}
