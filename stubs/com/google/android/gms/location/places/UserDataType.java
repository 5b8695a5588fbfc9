// Stand-in for Google Play Services' place user-data type, written from its callers here.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserDataType
  implements Parcelable
{
  public static final Parcelable.Creator<UserDataType> CREATOR = new Parcelable.Creator<UserDataType>()
  {
    @Override
    public UserDataType createFromParcel(Parcel paramParcel)
    {
      return new UserDataType(paramParcel.readString());
    }
    
    @Override
    public UserDataType[] newArray(int paramInt)
    {
      return new UserDataType[paramInt];
    }
  };
  
  public final String name;
  
  public UserDataType(String paramName)
  {
    this.name = paramName;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.name);
  }
}
