package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class h
  implements Parcelable.Creator
{
  public static DataHolder a(Parcel paramParcel)
  {
    Bundle localBundle = null;
    int i = 0;
    int end = c.a(paramParcel);
    CursorWindow[] arrayOfCursorWindow = null;
    String[] arrayOfString = null;
    // A field missing from the parcel stays null or 0 when the holder is built.
    int k = 0;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      switch (0xFFFF & header)
      {
      case 1: 
        arrayOfString = c.y(paramParcel, header);
        break;
      case 2: 
        arrayOfCursorWindow = c.b(paramParcel, header, CursorWindow.CREATOR);
        break;
      case 3: 
        i = c.g(paramParcel, header);
        break;
      case 4: 
        localBundle = c.r(paramParcel, header);
        break;
      // Id 1000 is kept apart from the data ids 1 to 4 and goes first to the constructor.
      case 1000: 
        k = c.g(paramParcel, header);
        break;
      default: 
        c.b(paramParcel, header);
      }
    }
    if (paramParcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Overread allowed size end=" + end, paramParcel);
    }
    DataHolder localDataHolder = new DataHolder(k, arrayOfString, arrayOfCursorWindow, i, localBundle);
    // Every holder built from a parcel has a() called on it before it is returned.
    localDataHolder.a();
    return localDataHolder;
  }
  
  static void a(DataHolder paramDataHolder, Parcel paramParcel, int paramInt)
  {
    int i = c.b(paramParcel);
    // Written in the order 1, 1000, 2, 3, 4; reading dispatches by id, so the order in the stream
    // does not matter.
    c.a(paramParcel, 1, paramDataHolder.c());
    c.a(paramParcel, 1000, paramDataHolder.b());
    c.a(paramParcel, 2, paramDataHolder.d(), paramInt);
    c.a(paramParcel, 3, paramDataHolder.e());
    c.a(paramParcel, 4, paramDataHolder.f());
    c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return a(paramParcel);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new DataHolder[paramInt];
  }
}
