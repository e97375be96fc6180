/*
 * Contract for rewriting an image URL so it requests a size and format suited to a policy group.
 */
package com.taltatia.images.scaling;

public interface ImageUrlMapper {
    String map(String originalUrl, ImagePolicyGroup imagePolicyGroup);
}
