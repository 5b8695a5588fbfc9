package com.google.android.gms.location.places;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class b
{
  /**
   * Null or empty input gives the shared empty set; duplicates in the list collapse to one entry.
   */
  static <E> Set<E> a(List<E> paramList)
  {
    if ((paramList == null) || (paramList.isEmpty())) {
      return Collections.emptySet();
    }
    return Collections.unmodifiableSet(new HashSet<E>(paramList));
  }
  
  /**
   * A new modifiable list, except for null or empty input, which gives an immutable empty list.
   */
  static <E> List<E> c(Collection<E> paramCollection)
  {
    if ((paramCollection == null) || (paramCollection.isEmpty())) {
      return Collections.emptyList();
    }
    return new ArrayList<E>(paramCollection);
  }
}
