// Stand-in for Google Play Services' safe-parcel read error, written from its callers here.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/** Thrown when a parcel's object does not read back as written. */
public class a
  extends RuntimeException
{
  public a(String paramString, Parcel paramParcel)
  {
    super(paramString + " Parcel: pos=" + paramParcel.dataPosition() + " size=" + paramParcel.dataSize());
  }
}
