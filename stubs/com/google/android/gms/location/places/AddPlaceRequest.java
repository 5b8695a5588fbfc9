// Stand-in for Google Play Services' add-place request, written from its creator c here.
package com.google.android.gms.location.places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class AddPlaceRequest
  implements Parcelable
{
  public static final c CREATOR = new c();
  
  final int a;
  private final String name;
  private final LatLng latLng;
  private final String address;
  private final List<Integer> placeTypes;
  private final String phoneNumber;
  private final Uri websiteUri;
  
  /**
   * Stores the arguments unchecked; Play Services' constructor rejects a null name, location or
   * address, an empty type list, and a request with neither phone number nor website.
   */
  public AddPlaceRequest(int paramInt, String paramName, LatLng paramLatLng, String paramAddress, List<Integer> paramPlaceTypes, String paramPhoneNumber, Uri paramWebsiteUri)
  {
    this.a = paramInt;
    this.name = paramName;
    this.latLng = paramLatLng;
    this.address = paramAddress;
    this.placeTypes = paramPlaceTypes;
    this.phoneNumber = paramPhoneNumber;
    this.websiteUri = paramWebsiteUri;
  }
  
  public final String a()
  {
    return this.name;
  }
  
  public final LatLng b()
  {
    return this.latLng;
  }
  
  public final String c()
  {
    return this.address;
  }
  
  public final List<Integer> d()
  {
    return this.placeTypes;
  }
  
  public final String e()
  {
    return this.phoneNumber;
  }
  
  public final Uri f()
  {
    return this.websiteUri;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    c.a(this, paramParcel, paramInt);
  }
}
