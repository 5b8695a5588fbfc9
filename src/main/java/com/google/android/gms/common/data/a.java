package com.google.android.gms.common.data;

import com.google.android.gms.common.api.m;

import java.util.Iterator;

public abstract class a<T>
  implements m, Iterable
{
  protected final DataHolder a;
  
  protected a(DataHolder paramDataHolder)
  {
    this.a = paramDataHolder;
    if (this.a != null) {
      this.a.a(this);
    }
  }
  
  /**
   * Does nothing for a buffer built on a null holder; otherwise passes on to the holder's h().
   */
  @Override
  public final void a()
  {
    if (this.a != null) {
      this.a.h();
    }
  }
  
  public abstract T a(int paramInt);
  
  /**
   * Zero for a null holder, so iterating such a buffer yields no items.
   */
  public final int b()
  {
    if (this.a == null) {
      return 0;
    }
    return this.a.g();
  }
  
  @Override
  public Iterator<T> iterator()
  {
    return new f<T>(this);
  }
}
