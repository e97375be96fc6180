// Stand-in for the AppNexus SDK's request result code (not served by any registry here).
package com.appnexus.opensdk;

public final class ResultCode {

    private final String message;

    public ResultCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
