package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class f
  implements Parcelable.Creator
{
  static void a(NearbyAlertRequest paramNearbyAlertRequest, Parcel paramParcel, int paramInt)
  {
    int i = com.google.android.gms.common.data.c.b(paramParcel);
    com.google.android.gms.common.data.c.a(paramParcel, 1, paramNearbyAlertRequest.b());
    com.google.android.gms.common.data.c.a(paramParcel, 1000, paramNearbyAlertRequest.a());
    com.google.android.gms.common.data.c.a(paramParcel, 2, paramNearbyAlertRequest.c());
    com.google.android.gms.common.data.c.a(paramParcel, 3, paramNearbyAlertRequest.d(), paramInt, false);
    com.google.android.gms.common.data.c.a(paramParcel, 4, paramNearbyAlertRequest.e(), paramInt, false);
    com.google.android.gms.common.data.c.a(paramParcel, 5, paramNearbyAlertRequest.f());
    com.google.android.gms.common.data.c.a(paramParcel, 6, paramNearbyAlertRequest.g());
    com.google.android.gms.common.data.c.a(paramParcel, 7, paramNearbyAlertRequest.h());
    com.google.android.gms.common.data.c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    NearbyAlertFilter localNearbyAlertFilter = null;
    int m = 0;
    int end = com.google.android.gms.common.data.c.a(paramParcel);
    // Defaults to -1, not 0, when id 2 is missing; every other field falls back to 0, false or
    // null.
    int j = -1;
    int k = 0;
    boolean bool = false;
    PlaceFilter localPlaceFilter = null;
    int i = 0;
    int n = 0;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      switch (0xFFFF & header)
      {
      case 1: 
        i = com.google.android.gms.common.data.c.g(paramParcel, header);
        break;
      case 2: 
        j = com.google.android.gms.common.data.c.g(paramParcel, header);
        break;
      case 3: 
        localPlaceFilter = com.google.android.gms.common.data.c.a(paramParcel, header, PlaceFilter.CREATOR);
        break;
      case 4: 
        localNearbyAlertFilter = com.google.android.gms.common.data.c.a(paramParcel, header, NearbyAlertFilter.CREATOR);
        break;
      case 5: 
        bool = com.google.android.gms.common.data.c.c(paramParcel, header);
        break;
      case 6: 
        k = com.google.android.gms.common.data.c.g(paramParcel, header);
        break;
      case 7: 
        m = com.google.android.gms.common.data.c.g(paramParcel, header);
        break;
      case 1000: 
        n = com.google.android.gms.common.data.c.g(paramParcel, header);
        break;
      default: 
        com.google.android.gms.common.data.c.b(paramParcel, header);
      }
    }
    if (paramParcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Overread allowed size end=" + end, paramParcel);
    }
    // The id 1000 value comes first, then fields 1 to 7 in id order.
    return new NearbyAlertRequest(n, i, j, localPlaceFilter, localNearbyAlertFilter, bool, k, m);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new NearbyAlertRequest[paramInt];
  }
}
