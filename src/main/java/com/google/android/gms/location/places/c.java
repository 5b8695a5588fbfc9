package com.google.android.gms.location.places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class c
  implements Parcelable.Creator
{
  static void a(AddPlaceRequest paramAddPlaceRequest, Parcel paramParcel, int paramInt)
  {
    int i = com.google.android.gms.common.data.c.b(paramParcel);
    // Ids and value types here must match the cases in createFromParcel; a field written under
    // another id would be read with the wrong reader.
    com.google.android.gms.common.data.c.a(paramParcel, 1, paramAddPlaceRequest.a(), false);
    com.google.android.gms.common.data.c.a(paramParcel, 1000, paramAddPlaceRequest.a);
    com.google.android.gms.common.data.c.a(paramParcel, 2, paramAddPlaceRequest.b(), paramInt, false);
    com.google.android.gms.common.data.c.a(paramParcel, 3, paramAddPlaceRequest.c(), false);
    com.google.android.gms.common.data.c.a(paramParcel, 4, paramAddPlaceRequest.d());
    com.google.android.gms.common.data.c.a(paramParcel, 5, paramAddPlaceRequest.e(), false);
    com.google.android.gms.common.data.c.a(paramParcel, 6, paramAddPlaceRequest.f(), paramInt, false);
    com.google.android.gms.common.data.c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // A field missing from the parcel reaches the constructor as null, or as 0 for id 1000.
    Uri localUri = null;
    int end = com.google.android.gms.common.data.c.a(paramParcel);
    int i = 0;
    String str5 = null;
    ArrayList<Integer> localArrayList = null;
    String str3 = null;
    LatLng localLatLng = null;
    String str1 = null;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      switch (0xFFFF & header)
      {
      case 1: 
        str1 = com.google.android.gms.common.data.c.p(paramParcel, header);
        break;
      case 2: 
        localLatLng = com.google.android.gms.common.data.c.a(paramParcel, header, LatLng.CREATOR);
        break;
      case 3: 
        str3 = com.google.android.gms.common.data.c.p(paramParcel, header);
        break;
      case 4: 
        localArrayList = com.google.android.gms.common.data.c.z(paramParcel, header);
        break;
      case 5: 
        str5 = com.google.android.gms.common.data.c.p(paramParcel, header);
        break;
      case 6: 
        localUri = com.google.android.gms.common.data.c.a(paramParcel, header, Uri.CREATOR);
        break;
      case 1000: 
        i = com.google.android.gms.common.data.c.g(paramParcel, header);
        break;
      default: 
        com.google.android.gms.common.data.c.b(paramParcel, header);
      }
    }
    // The loop stops at end, so a differing position means the last field read past it.
    if (paramParcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Overread allowed size end=" + end, paramParcel);
    }
    // The constructor takes the id 1000 value first, then fields 1 to 6 in id order.
    return new AddPlaceRequest(i, str1, localLatLng, str3, localArrayList, str5, localUri);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new AddPlaceRequest[paramInt];
  }
}
