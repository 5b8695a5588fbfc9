// Stand-in for Google Play Services' autocomplete filter, written from its creator d here.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutocompleteFilter
  implements Parcelable
{
  public static final d CREATOR = new d();
  
  final int a;
  final boolean b;
  final List<Integer> c;
  
  public AutocompleteFilter(int paramInt, boolean paramBoolean, List<Integer> paramList)
  {
    this.a = paramInt;
    this.b = paramBoolean;
    this.c = paramList;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    d.a(this, paramParcel);
  }
}
