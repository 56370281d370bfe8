// Stand-in for the ad SDK's error type.
package com.windmill.sdk;

public class WindMillError {
    private final String message;

    public WindMillError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
