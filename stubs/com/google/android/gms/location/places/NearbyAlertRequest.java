// Stand-in for Google Play Services' nearby-alert request, written from its creator f here.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class NearbyAlertRequest
  implements Parcelable
{
  public static final f CREATOR = new f();
  
  private final int versionCode;
  private final int i1;
  private final int i2;
  private final PlaceFilter placeFilter;
  private final NearbyAlertFilter alertFilter;
  private final boolean bool;
  private final int i3;
  private final int i4;
  
  public NearbyAlertRequest(int paramVersionCode, int paramInt1, int paramInt2, PlaceFilter paramPlaceFilter, NearbyAlertFilter paramNearbyAlertFilter, boolean paramBoolean, int paramInt3, int paramInt4)
  {
    this.versionCode = paramVersionCode;
    this.i1 = paramInt1;
    this.i2 = paramInt2;
    this.placeFilter = paramPlaceFilter;
    this.alertFilter = paramNearbyAlertFilter;
    this.bool = paramBoolean;
    this.i3 = paramInt3;
    this.i4 = paramInt4;
  }
  
  public final int a()
  {
    return this.versionCode;
  }
  
  public final int b()
  {
    return this.i1;
  }
  
  public final int c()
  {
    return this.i2;
  }
  
  public final PlaceFilter d()
  {
    return this.placeFilter;
  }
  
  public final NearbyAlertFilter e()
  {
    return this.alertFilter;
  }
  
  public final boolean f()
  {
    return this.bool;
  }
  
  public final int g()
  {
    return this.i3;
  }
  
  public final int h()
  {
    return this.i4;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    f.a(this, paramParcel, paramInt);
  }
}
