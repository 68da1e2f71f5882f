/*
 * Stand-in for the ad SDK's listener (shrunk name j). No ad service is linked into this build; see
 * README.md.
 */
package com.facebook.ads;

public interface j {
    /** The ad has loaded. */
    void a(b ad);

    /** The ad failed to load. */
    void a(b ad, i error);

    /** The ad's registered view was clicked. */
    void b(b ad);
}
