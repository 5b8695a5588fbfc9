// Stand-in for Google Play Services' nearby-alert filter, written from its creator e here.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class NearbyAlertFilter
  implements Parcelable
{
  public static final e CREATOR = new e();
  
  final int a;
  final List<String> b;
  final List<Integer> c;
  final List<UserDataType> d;
  final String e_3;
  final boolean f_3;
  
  public NearbyAlertFilter(int paramInt, List<String> paramStrings, List<Integer> paramIntegers, List<UserDataType> paramUserDataTypes, String paramString, boolean paramBoolean)
  {
    this.a = paramInt;
    this.b = paramStrings;
    this.c = paramIntegers;
    this.d = paramUserDataTypes;
    this.e_3 = paramString;
    this.f_3 = paramBoolean;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    e.a(this, paramParcel);
  }
}
