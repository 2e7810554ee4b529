// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

/** Why a load failed: the stand-in fails only when the device has no network. */
public class AdError {
}
