// Stand-in for Google Play Services' precondition checks, written from their callers here.
package com.google.android.gms.games.appcontent;

public final class g
{
  /** Returns the reference, or throws NullPointerException when it is null. */
  public static <T> T a(T paramT)
  {
    if (paramT == null) {
      throw new NullPointerException("null reference");
    }
    return paramT;
  }
  
  /** Throws IllegalArgumentException when the argument check is false. */
  public static void a(boolean paramBoolean)
  {
    if (!paramBoolean) {
      throw new IllegalArgumentException();
    }
  }
}
