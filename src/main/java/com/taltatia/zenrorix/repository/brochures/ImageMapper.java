/*
 * Contract that reduces a string-keyed map of images to a single string.
 */
package com.taltatia.zenrorix.repository.brochures;

import java.util.Map;

public interface ImageMapper {

    String map(Map<String, String> images);
}
