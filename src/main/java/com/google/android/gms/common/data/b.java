package com.google.android.gms.common.data;

final class b
  extends c
{
  b(String[] paramArrayOfString)
  {
    // The zero byte only selects the two-argument superclass constructor.
    super(paramArrayOfString, (byte)0);
  }
}
