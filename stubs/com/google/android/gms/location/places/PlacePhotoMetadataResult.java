// Stand-in for Google Play Services' photo-metadata result, written from its creator h here.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class PlacePhotoMetadataResult
  implements Parcelable
{
  public static final h CREATOR = new h();
  
  final int a;
  private final Status status;
  final DataHolder b;
  
  public PlacePhotoMetadataResult(int paramInt, Status paramStatus, DataHolder paramDataHolder)
  {
    this.a = paramInt;
    this.status = paramStatus;
    this.b = paramDataHolder;
  }
  
  public final Status a()
  {
    return this.status;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    h.a(this, paramParcel, paramInt);
  }
}
