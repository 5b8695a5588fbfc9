// Stand-in for Google Play Services' safe-parcel helper, written from its callers here: the creators
// call its static readers and writers, and b (a column-name holder) extends it.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An object is written as a header (OBJECT id, body size) then its fields. Each field header holds the
 * field id in its low 16 bits and the field size in its high 16 bits, or 0xFFFF there when the size
 * follows as its own int. A field written with size 0 reads back as null.
 */
public class c
{
  private static final int OBJECT = 0x5350;
  private static final int LONG_SIZE = 0xFFFF0000;

  /** The column names b is built with. */
  final String[] columns;

  c(String[] paramArrayOfString, byte paramByte)
  {
    this.columns = paramArrayOfString;
  }

  // ---- writing

  /** Starts a field whose size follows its header; returns where its body begins, for D. */
  private static int begin(Parcel paramParcel, int paramId)
  {
    paramParcel.writeInt(LONG_SIZE | paramId);
    paramParcel.writeInt(0);
    return paramParcel.dataPosition();
  }

  /** Starts an object header; returns where its body begins. */
  public static int b(Parcel paramParcel)
  {
    return begin(paramParcel, OBJECT);
  }

  /** Finishes the object or field begun at paramStart by writing its size. */
  public static void D(Parcel paramParcel, int paramStart)
  {
    int end = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramStart - 4);
    paramParcel.writeInt(end - paramStart);
    paramParcel.setDataPosition(end);
  }

  /** Writes nothing for null, or an empty field when paramWriteNull is set. */
  private static void writeNull(Parcel paramParcel, int paramId, boolean paramWriteNull)
  {
    if (paramWriteNull) {
      D(paramParcel, begin(paramParcel, paramId));
    }
  }

  public static void a(Parcel paramParcel, int paramId, int paramValue)
  {
    paramParcel.writeInt(4 << 16 | paramId);
    paramParcel.writeInt(paramValue);
  }

  public static void a(Parcel paramParcel, int paramId, boolean paramValue)
  {
    a(paramParcel, paramId, paramValue ? 1 : 0);
  }

  public static void a(Parcel paramParcel, int paramId, String paramValue, boolean paramWriteNull)
  {
    if (paramValue == null) {
      writeNull(paramParcel, paramId, paramWriteNull);
      return;
    }
    int start = begin(paramParcel, paramId);
    paramParcel.writeString(paramValue);
    D(paramParcel, start);
  }

  public static void a(Parcel paramParcel, int paramId, String[] paramValue)
  {
    if (paramValue == null) {
      return;
    }
    int start = begin(paramParcel, paramId);
    paramParcel.writeStringArray(paramValue);
    D(paramParcel, start);
  }

  public static void a(Parcel paramParcel, int paramId, Bundle paramValue)
  {
    if (paramValue == null) {
      return;
    }
    int start = begin(paramParcel, paramId);
    paramParcel.writeBundle(paramValue);
    D(paramParcel, start);
  }

  public static void a(Parcel paramParcel, int paramId, Parcelable paramValue, int paramFlags, boolean paramWriteNull)
  {
    if (paramValue == null) {
      writeNull(paramParcel, paramId, paramWriteNull);
      return;
    }
    int start = begin(paramParcel, paramId);
    paramValue.writeToParcel(paramParcel, paramFlags);
    D(paramParcel, start);
  }

  public static <T extends Parcelable> void a(Parcel paramParcel, int paramId, T[] paramValue, int paramFlags)
  {
    if (paramValue == null) {
      return;
    }
    int start = begin(paramParcel, paramId);
    paramParcel.writeTypedArray(paramValue, paramFlags);
    D(paramParcel, start);
  }

  public static <T extends Parcelable> void b(Parcel paramParcel, int paramId, List<T> paramValue, boolean paramWriteNull)
  {
    if (paramValue == null) {
      writeNull(paramParcel, paramId, paramWriteNull);
      return;
    }
    int start = begin(paramParcel, paramId);
    paramParcel.writeTypedList(paramValue);
    D(paramParcel, start);
  }

  public static void a(Parcel paramParcel, int paramId, List<Integer> paramValue)
  {
    if (paramValue == null) {
      return;
    }
    int start = begin(paramParcel, paramId);
    paramParcel.writeInt(paramValue.size());
    for (Integer value : paramValue) {
      paramParcel.writeInt(value);
    }
    D(paramParcel, start);
  }

  public static void a(Parcel paramParcel, int paramId, List<String> paramValue, boolean paramWriteNull)
  {
    if (paramValue == null) {
      writeNull(paramParcel, paramId, paramWriteNull);
      return;
    }
    int start = begin(paramParcel, paramId);
    paramParcel.writeStringList(paramValue);
    D(paramParcel, start);
  }

  // ---- reading

  private static int size(Parcel paramParcel, int paramHeader)
  {
    if ((paramHeader & LONG_SIZE) == LONG_SIZE) {
      return paramParcel.readInt();
    }
    return paramHeader >>> 16;
  }

  /** Reads the object header; returns the position where the object ends. */
  public static int a(Parcel paramParcel)
  {
    int header = paramParcel.readInt();
    int size = size(paramParcel, header);
    int start = paramParcel.dataPosition();
    if ((header & 0xFFFF) != OBJECT) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Expected object header. Got 0x" + Integer.toHexString(header), paramParcel);
    }
    int end = start + size;
    if ((end < start) || (end > paramParcel.dataSize())) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Size read is invalid start=" + start + " end=" + end, paramParcel);
    }
    return end;
  }

  /** Skips a field the reader does not know. */
  public static void b(Parcel paramParcel, int paramHeader)
  {
    int size = size(paramParcel, paramHeader);
    paramParcel.setDataPosition(paramParcel.dataPosition() + size);
  }

  public static int g(Parcel paramParcel, int paramHeader)
  {
    int size = size(paramParcel, paramHeader);
    if (size != 4) {
      throw new com.google.android.gms.common.internal.safeparcel.a("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", paramParcel);
    }
    return paramParcel.readInt();
  }

  public static boolean c(Parcel paramParcel, int paramHeader)
  {
    return g(paramParcel, paramHeader) != 0;
  }

  /**
   * Reads the size of a variable field and returns where it ends, or -1 for an empty (null) field.
   */
  private static int end(Parcel paramParcel, int paramHeader)
  {
    int size = size(paramParcel, paramHeader);
    return size == 0 ? -1 : paramParcel.dataPosition() + size;
  }

  /** Moves to the end of the field and returns the value read from it. */
  private static <T> T done(Parcel paramParcel, int paramEnd, T paramValue)
  {
    paramParcel.setDataPosition(paramEnd);
    return paramValue;
  }

  public static String p(Parcel paramParcel, int paramHeader)
  {
    int end = end(paramParcel, paramHeader);
    return end < 0 ? null : done(paramParcel, end, paramParcel.readString());
  }

  public static String[] y(Parcel paramParcel, int paramHeader)
  {
    int end = end(paramParcel, paramHeader);
    return end < 0 ? null : done(paramParcel, end, paramParcel.createStringArray());
  }

  public static Bundle r(Parcel paramParcel, int paramHeader)
  {
    int end = end(paramParcel, paramHeader);
    return end < 0 ? null : done(paramParcel, end, paramParcel.readBundle(c.class.getClassLoader()));
  }

  @SuppressWarnings("unchecked")
  public static <T extends Parcelable> T a(Parcel paramParcel, int paramHeader, Parcelable.Creator paramCreator)
  {
    int end = end(paramParcel, paramHeader);
    return end < 0 ? null : done(paramParcel, end, (T)paramCreator.createFromParcel(paramParcel));
  }

  public static <T> T[] b(Parcel paramParcel, int paramHeader, Parcelable.Creator<T> paramCreator)
  {
    int end = end(paramParcel, paramHeader);
    return end < 0 ? null : done(paramParcel, end, paramParcel.createTypedArray(paramCreator));
  }

  public static <T> ArrayList<T> c(Parcel paramParcel, int paramHeader, Parcelable.Creator<T> paramCreator)
  {
    int end = end(paramParcel, paramHeader);
    return end < 0 ? null : done(paramParcel, end, paramParcel.createTypedArrayList(paramCreator));
  }

  public static ArrayList<Integer> z(Parcel paramParcel, int paramHeader)
  {
    int end = end(paramParcel, paramHeader);
    if (end < 0) {
      return null;
    }
    ArrayList<Integer> list = new ArrayList<Integer>();
    for (int n = paramParcel.readInt(); n > 0; n--) {
      list.add(paramParcel.readInt());
    }
    return done(paramParcel, end, list);
  }

  public static ArrayList<String> A(Parcel paramParcel, int paramHeader)
  {
    int end = end(paramParcel, paramHeader);
    return end < 0 ? null : done(paramParcel, end, paramParcel.createStringArrayList());
  }
}
