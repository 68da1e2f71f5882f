/*
 * Stand-in for the ad SDK's error type (shrunk name i). No ad service is linked into this build; see
 * README.md.
 */
package com.facebook.ads;

public class i {
    private final String message;

    public i(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String b() {
        return message;
    }
}
