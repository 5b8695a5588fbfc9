package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class h
  implements Parcelable.Creator
{
  static void a(PlacePhotoMetadataResult paramPlacePhotoMetadataResult, Parcel paramParcel, int paramInt)
  {
    int i = com.google.android.gms.common.data.c.b(paramParcel);
    // Field 1 comes from the a() accessor, while the field a itself is written under id 1000.
    com.google.android.gms.common.data.c.a(paramParcel, 1, paramPlacePhotoMetadataResult.a(), paramInt, false);
    com.google.android.gms.common.data.c.a(paramParcel, 1000, paramPlacePhotoMetadataResult.a);
    com.google.android.gms.common.data.c.a(paramParcel, 2, paramPlacePhotoMetadataResult.b, paramInt, false);
    com.google.android.gms.common.data.c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int end = com.google.android.gms.common.data.c.a(paramParcel);
    Status localStatus = null;
    int i = 0;
    DataHolder localDataHolder = null;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      switch (0xFFFF & header)
      {
      case 1: 
        localStatus = com.google.android.gms.common.data.c.a(paramParcel, header, Status.CREATOR);
        break;
      case 2: 
        localDataHolder = com.google.android.gms.common.data.c.a(paramParcel, header, DataHolder.CREATOR);
        break;
      case 1000: 
        i = com.google.android.gms.common.data.c.g(paramParcel, header);
        break;
      default: 
        com.google.android.gms.common.data.c.b(paramParcel, header);
      }
    }
    if (paramParcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Overread allowed size end=" + end, paramParcel);
    }
    // The id 1000 value comes first; a missing status or holder reaches the constructor as null.
    return new PlacePhotoMetadataResult(i, localStatus, localDataHolder);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new PlacePhotoMetadataResult[paramInt];
  }
}
