package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class e
  implements Parcelable.Creator
{
  static void a(NearbyAlertFilter paramNearbyAlertFilter, Parcel paramParcel)
  {
    int i = com.google.android.gms.common.data.c.b(paramParcel);
    com.google.android.gms.common.data.c.a(paramParcel, 1, paramNearbyAlertFilter.b, false);
    com.google.android.gms.common.data.c.a(paramParcel, 1000, paramNearbyAlertFilter.a);
    com.google.android.gms.common.data.c.a(paramParcel, 2, paramNearbyAlertFilter.c);
    // This list of parcelables uses c.b, while the read side uses c.c with UserDataType.CREATOR;
    // both sides must change together.
    com.google.android.gms.common.data.c.b(paramParcel, 3, paramNearbyAlertFilter.d, false);
    com.google.android.gms.common.data.c.a(paramParcel, 4, paramNearbyAlertFilter.e_3, false);
    com.google.android.gms.common.data.c.a(paramParcel, 5, paramNearbyAlertFilter.f_3);
    com.google.android.gms.common.data.c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    boolean bool = false;
    String str = null;
    int end = com.google.android.gms.common.data.c.a(paramParcel);
    // A raw list, so its element type rests on UserDataType.CREATOR matching what was written
    // under id 3.
    ArrayList userDataTypes = null;
    ArrayList<Integer> integers = null;
    ArrayList<String> strings = null;
    int i = 0;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      switch (0xFFFF & header)
      {
      case 1: 
        strings = com.google.android.gms.common.data.c.A(paramParcel, header);
        break;
      case 2: 
        integers = com.google.android.gms.common.data.c.z(paramParcel, header);
        break;
      case 3: 
        userDataTypes = com.google.android.gms.common.data.c.c(paramParcel, header, UserDataType.CREATOR);
        break;
      case 4: 
        str = com.google.android.gms.common.data.c.p(paramParcel, header);
        break;
      case 5: 
        bool = com.google.android.gms.common.data.c.c(paramParcel, header);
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
    // Arguments follow the id order 1000, 1, 2, 3, 4, 5; a missing field stays null, false or 0.
    return new NearbyAlertFilter(i, strings, integers, userDataTypes, str, bool);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new NearbyAlertFilter[paramInt];
  }
}
