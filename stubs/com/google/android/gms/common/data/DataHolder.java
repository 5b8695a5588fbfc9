// Stand-in for Google Play Services' data holder (rows kept in CursorWindows), written from its
// callers here.
package com.google.android.gms.common.data;

import android.database.Cursor;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class DataHolder
  implements Parcelable
{
  public static final h CREATOR = new h();
  
  private final int versionCode;
  private final String[] columns;
  private final CursorWindow[] windows;
  private final int statusCode;
  private final Bundle metadata;
  // Set up by a().
  private HashMap<String, Integer> columnIndex;
  private int[] windowStart;
  private int rowCount;
  // The buffer built over this holder, kept until h() releases it.
  private a<?> buffer;
  
  public DataHolder(int paramVersionCode, String[] paramColumns, CursorWindow[] paramWindows, int paramStatusCode, Bundle paramMetadata)
  {
    this.versionCode = paramVersionCode;
    this.columns = paramColumns;
    this.windows = paramWindows;
    this.statusCode = paramStatusCode;
    this.metadata = paramMetadata;
  }
  
  /**
   * Indexes the columns and numbers the rows across the windows, each window starting where the one
   * before it ends.
   */
  public final void a()
  {
    this.columnIndex = new HashMap<String, Integer>();
    for (int i = 0; i < this.columns.length; i++) {
      this.columnIndex.put(this.columns[i], i);
    }
    this.windowStart = new int[this.windows.length];
    this.rowCount = 0;
    for (int i = 0; i < this.windows.length; i++) {
      this.windowStart[i] = this.rowCount;
      this.windows[i].setStartPosition(this.rowCount);
      this.rowCount += this.windows[i].getNumRows();
    }
  }
  
  final void a(a<?> paramBuffer)
  {
    this.buffer = paramBuffer;
  }
  
  /** Releases the holder: closes its windows. */
  public final void h()
  {
    // No closed flag is kept, so each call closes the windows again; Play Services' DataHolder
    // closes them once and marks itself closed.
    this.buffer = null;
    for (CursorWindow window : this.windows) {
      window.close();
    }
  }
  
  final int b()
  {
    return this.versionCode;
  }
  
  final String[] c()
  {
    return this.columns;
  }
  
  final CursorWindow[] d()
  {
    return this.windows;
  }
  
  public final int e()
  {
    return this.statusCode;
  }
  
  public final Bundle f()
  {
    return this.metadata;
  }
  
  public final int g()
  {
    return this.rowCount;
  }
  
  /** The index of the window holding the row. */
  public final int a(int paramRow)
  {
    if ((paramRow < 0) || (paramRow >= this.rowCount)) {
      throw new IllegalArgumentException("No row " + paramRow + " of " + this.rowCount);
    }
    int i = 0;
    while ((i + 1 < this.windows.length) && (paramRow >= this.windowStart[i + 1])) {
      i++;
    }
    return i;
  }
  
  public final boolean a(String paramColumn)
  {
    return this.columnIndex.containsKey(paramColumn);
  }
  
  private int column(String paramColumn)
  {
    Integer i = this.columnIndex.get(paramColumn);
    if (i == null) {
      throw new IllegalArgumentException("No such column: " + paramColumn);
    }
    return i;
  }
  
  // The typed getters take the row and the window a(row) gave for it.
  
  public final long a(String paramColumn, int paramRow, int paramWindow)
  {
    // These getters check only the column name. Play Services' DataHolder also throws
    // IllegalArgumentException once closed and rejects rows outside the holder.
    return this.windows[paramWindow].getLong(paramRow, column(paramColumn));
  }
  
  public final int b(String paramColumn, int paramRow, int paramWindow)
  {
    return this.windows[paramWindow].getInt(paramRow, column(paramColumn));
  }
  
  public final String c(String paramColumn, int paramRow, int paramWindow)
  {
    return this.windows[paramWindow].getString(paramRow, column(paramColumn));
  }
  
  public final boolean d(String paramColumn, int paramRow, int paramWindow)
  {
    return this.windows[paramWindow].getLong(paramRow, column(paramColumn)) != 0L;
  }
  
  public final float e(String paramColumn, int paramRow, int paramWindow)
  {
    return this.windows[paramWindow].getFloat(paramRow, column(paramColumn));
  }
  
  public final byte[] f(String paramColumn, int paramRow, int paramWindow)
  {
    return this.windows[paramWindow].getBlob(paramRow, column(paramColumn));
  }
  
  public final Uri g(String paramColumn, int paramRow, int paramWindow)
  {
    String str = c(paramColumn, paramRow, paramWindow);
    return str == null ? null : Uri.parse(str);
  }
  
  /** True when the value is null. */
  public final boolean h(String paramColumn, int paramRow, int paramWindow)
  {
    return this.windows[paramWindow].getType(paramRow, column(paramColumn)) == Cursor.FIELD_TYPE_NULL;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    h.a(this, paramParcel, paramInt);
  }
}
