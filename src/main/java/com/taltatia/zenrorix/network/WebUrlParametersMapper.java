package com.taltatia.zenrorix.network;

/**
 * Takes and returns the URL as a plain String rather than a Uri object.
 */
public interface WebUrlParametersMapper {
    /**
     * Maps the parameters of the given web URL.
     *
     * @param uri Current uri
     * @return modified Uri
     */
    String map(String uri);
}
