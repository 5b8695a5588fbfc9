package com.google.android.gms.common.data;

import android.net.Uri;

import java.util.Arrays;

public abstract class g
{
  protected final DataHolder a;
  protected int b_3;
  private int c_3;
  
  public g(DataHolder paramDataHolder, int paramInt)
  {
    this.a = com.google.android.gms.games.appcontent.g.a(paramDataHolder);
    // The row must lie in [0, count); a count of 5 allows rows 0 to 4, and anything else fails
    // here.
    boolean bool = (paramInt >= 0) && (paramInt < this.a.g());
    com.google.android.gms.games.appcontent.g.a(bool);
    this.b_3 = paramInt;
    // Worked out once from the row; every typed getter below passes both the row and this value to
    // the holder.
    this.c_3 = this.a.a(this.b_3);
  }
  
  public final boolean a_(String paramString)
  {
    return this.a.a(paramString);
  }
  
  protected final boolean i(String paramString)
  {
    return this.a.h(paramString, this.b_3, this.c_3);
  }
  
  protected final long b(String paramString)
  {
    return this.a.a(paramString, this.b_3, this.c_3);
  }
  
  protected final int c(String paramString)
  {
    return this.a.b(paramString, this.b_3, this.c_3);
  }
  
  protected final boolean d(String paramString)
  {
    return this.a.d(paramString, this.b_3, this.c_3);
  }
  
  protected final String e(String paramString)
  {
    return this.a.c(paramString, this.b_3, this.c_3);
  }
  
  protected final float f(String paramString)
  {
    return this.a.e(paramString, this.b_3, this.c_3);
  }
  
  protected final byte[] g(String paramString)
  {
    return this.a.f(paramString, this.b_3, this.c_3);
  }
  
  protected final Uri h(String paramString)
  {
    return this.a.g(paramString, this.b_3, this.c_3);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof g)) {
      return false;
    }
    g localRow = (g)paramObject;
    // Equal only for the same holder instance, not merely an equal one, plus the same row and
    // derived value.
    return (com.google.android.gms.common.internal.f.a(Integer.valueOf(localRow.b_3), Integer.valueOf(this.b_3))) && (com.google.android.gms.common.internal.f.a(Integer.valueOf(localRow.c_3), Integer.valueOf(this.c_3))) && (localRow.a == this.a);
  }
  
  protected final int h_()
  {
    return this.b_3;
  }
  
  /**
   * Hashes the same three values equals compares, so equal rows hash alike.
   */
  @Override
  public int hashCode()
  {
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = Integer.valueOf(this.b_3);
    arrayOfObject[1] = Integer.valueOf(this.c_3);
    arrayOfObject[2] = this.a;
    return Arrays.hashCode(arrayOfObject);
  }
}
