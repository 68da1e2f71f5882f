/*
 * Stand-in for the ad SDK's ad type (shrunk name b). No ad service is linked into this build; see
 * README.md.
 */
package com.facebook.ads;

public abstract class b {
}
