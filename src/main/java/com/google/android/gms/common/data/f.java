package com.google.android.gms.common.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class f<T>
  implements Iterator<T>
{
  private a<T> a;
  private int b;
  
  public f(a<T> paramBuffer)
  {
    this.a = com.google.android.gms.games.appcontent.g.a(paramBuffer);
    // Starts one before the first item; next() increments first, so its first call returns index
    // 0.
    this.b = -1;
  }
  
  @Override
  public final boolean hasNext()
  {
    // With a count of 3, true while b is -1, 0 or 1.
    return this.b < -1 + this.a.b();
  }
  
  @Override
  public final T next()
  {
    if (!hasNext()) {
      throw new NoSuchElementException("Cannot advance the iterator beyond " + this.b);
    }
    this.b = (1 + this.b);
    return this.a.a(this.b);
  }
  
  @Override
  public final void remove()
  {
    throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
  }
}
