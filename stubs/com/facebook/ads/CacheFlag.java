/*
 * Stand-in for the ad service's SDK, which is not served: only the members the app calls. It
 * loads and shows no ads.
 */
package com.facebook.ads;

public enum CacheFlag {
    ALL
}
