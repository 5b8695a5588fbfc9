package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class d
  implements Parcelable.Creator
{
  static void a(AutocompleteFilter paramAutocompleteFilter, Parcel paramParcel)
  {
    int i = com.google.android.gms.common.data.c.b(paramParcel);
    // Id 1 carries the boolean and id 2 the integer list; createFromParcel reads them with
    // matching readers.
    com.google.android.gms.common.data.c.a(paramParcel, 1, paramAutocompleteFilter.b);
    com.google.android.gms.common.data.c.a(paramParcel, 1000, paramAutocompleteFilter.a);
    com.google.android.gms.common.data.c.a(paramParcel, 2, paramAutocompleteFilter.c);
    com.google.android.gms.common.data.c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // A missing field leaves false, null or 0.
    boolean bool = false;
    int end = com.google.android.gms.common.data.c.a(paramParcel);
    ArrayList<Integer> localArrayList = null;
    int i = 0;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      switch (0xFFFF & header)
      {
      case 1: 
        bool = com.google.android.gms.common.data.c.c(paramParcel, header);
        break;
      case 2: 
        localArrayList = com.google.android.gms.common.data.c.z(paramParcel, header);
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
    // The id 1000 value goes first, then fields 1 and 2.
    return new AutocompleteFilter(i, bool, localArrayList);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new AutocompleteFilter[paramInt];
  }
}
