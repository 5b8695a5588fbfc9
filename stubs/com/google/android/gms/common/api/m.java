// Stand-in for Google Play Services' releasable interface, written from its callers here.
package com.google.android.gms.common.api;

public interface m
{
  /** Releases what the object holds. */
  void a();
}
