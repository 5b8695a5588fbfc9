// Stand-in for Google Play Services' call status, written from its callers here.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status
  implements Parcelable
{
  public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>()
  {
    @Override
    public Status createFromParcel(Parcel paramParcel)
    {
      return new Status(paramParcel.readInt());
    }
    
    @Override
    public Status[] newArray(int paramInt)
    {
      return new Status[paramInt];
    }
  };
  
  public final int code;
  
  public Status(int paramCode)
  {
    this.code = paramCode;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Parcels only the code, as a bare int; Play Services' Status also carries a message and a
    // PendingIntent.
    paramParcel.writeInt(this.code);
  }
}
