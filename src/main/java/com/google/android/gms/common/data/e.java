package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class e
  implements Parcelable.Creator
{
  static void a(BitmapTeleporter paramBitmapTeleporter, Parcel paramParcel, int paramInt)
  {
    int i = c.b(paramParcel);
    // These ids must match the cases in createFromParcel, or a field is read back as the wrong
    // thing.
    c.a(paramParcel, 1, paramBitmapTeleporter.a);
    c.a(paramParcel, 2, paramBitmapTeleporter.b, paramInt, false);
    c.a(paramParcel, 3, paramBitmapTeleporter.c);
    c.D(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int end = c.a(paramParcel);
    ParcelFileDescriptor localParcelFileDescriptor = null;
    // A field missing from the parcel reaches the constructor as 0 or null.
    int i = 0;
    int j = 0;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1: 
        i = c.g(paramParcel, header);
        break;
      case 2: 
        localParcelFileDescriptor = c.a(paramParcel, header, ParcelFileDescriptor.CREATOR);
        break;
      case 3: 
        j = c.g(paramParcel, header);
        break;
      // Unlisted ids are not an error; they are handed to c.b.
      default: 
        c.b(paramParcel, header);
      }
    }
    // The loop stops once the position reaches end, so a mismatch here means a field read ran past
    // it.
    if (paramParcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Overread allowed size end=" + end, paramParcel);
    }
    return new BitmapTeleporter(i, localParcelFileDescriptor, j);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new BitmapTeleporter[paramInt];
  }
}
