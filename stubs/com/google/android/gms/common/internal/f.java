// Stand-in for Google Play Services' object-equality helper, written from its callers here.
package com.google.android.gms.common.internal;

public final class f
{
  /** True when both are null or the first equals the second. */
  public static boolean a(Object paramObject1, Object paramObject2)
  {
    return paramObject1 == null ? paramObject2 == null : paramObject1.equals(paramObject2);
  }
}
