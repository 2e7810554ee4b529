// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

/** An ad that a listener hears about. */
public interface Ad {
}
