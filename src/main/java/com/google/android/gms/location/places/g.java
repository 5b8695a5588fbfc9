package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class g
  implements Parcelable.Creator
{
  static void a(PlaceFilter paramPlaceFilter, Parcel paramParcel)
  {
    int i = com.google.android.gms.common.data.c.b(paramParcel);
    com.google.android.gms.common.data.c.a(paramParcel, 1, paramPlaceFilter.b);
    com.google.android.gms.common.data.c.a(paramParcel, 1000, paramPlaceFilter.a);
    // Ids 2 and 5 are never written; a parcel carrying them would send them to the default branch.
    com.google.android.gms.common.data.c.a(paramParcel, 3, paramPlaceFilter.c);
    com.google.android.gms.common.data.c.b(paramParcel, 4, paramPlaceFilter.d, false);
    com.google.android.gms.common.data.c.a(paramParcel, 6, paramPlaceFilter.e, false);
    com.google.android.gms.common.data.c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    boolean bool = false;
    // A missing field leaves null, false or 0.
    ArrayList userDataTypes = null;
    int end = com.google.android.gms.common.data.c.a(paramParcel);
    ArrayList<String> strings = null;
    ArrayList<Integer> integers = null;
    int i = 0;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      switch (0xFFFF & header)
      {
      case 1: 
        integers = com.google.android.gms.common.data.c.z(paramParcel, header);
        break;
      case 3: 
        bool = com.google.android.gms.common.data.c.c(paramParcel, header);
        break;
      case 4: 
        userDataTypes = com.google.android.gms.common.data.c.c(paramParcel, header, UserDataType.CREATOR);
        break;
      case 6: 
        strings = com.google.android.gms.common.data.c.A(paramParcel, header);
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
    // Arguments follow 1000, 1, 3, 6, 4, so the id 6 strings come before the id 4 list.
    return new PlaceFilter(i, integers, bool, strings, userDataTypes);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new PlaceFilter[paramInt];
  }
}
