// Stand-in for Google Play Services' place filter, written from its creator g here.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PlaceFilter
  implements Parcelable
{
  public static final g CREATOR = new g();
  
  final int a;
  final List<Integer> b;
  final boolean c;
  final List<UserDataType> d;
  final List<String> e;
  
  public PlaceFilter(int paramInt, List<Integer> paramIntegers, boolean paramBoolean, List<String> paramStrings, List<UserDataType> paramUserDataTypes)
  {
    this.a = paramInt;
    this.b = paramIntegers;
    this.c = paramBoolean;
    this.e = paramStrings;
    this.d = paramUserDataTypes;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    g.a(this, paramParcel);
  }
}
