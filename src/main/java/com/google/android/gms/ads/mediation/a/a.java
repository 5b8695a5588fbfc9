package com.google.android.gms.ads.mediation.a;

import android.os.Bundle;

import com.google.ads.mediation.NetworkExtras;

@Deprecated
public final class a
  implements NetworkExtras
{
  /**
   * Null when the constructor got null. a() returns this same held copy, not a new one per call.
   */
  private final Bundle a;
  
  public a(Bundle paramBundle)
  {
    // keeps its own copy of the caller's bundle
    this.a = paramBundle != null ? new Bundle(paramBundle) : null;
  }
  
  public final Bundle a()
  {
    return this.a;
  }
}
