/*
 * Guava Predicate over header map entries: it casts the input to Map.Entry and returns
 * NullFilteringHeadersMap.acceptsEntry's answer, so a non-entry throws ClassCastException.
 */
package io.bidmachine.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class MapEntryPredicate implements Predicate {
  public MapEntryPredicate() {}

  @Override
  public final boolean apply(final Object entry) {
    return DefaultHttpDataSource.NullFilteringHeadersMap.acceptsEntry((Map.Entry) entry);
  }

  public MapEntryPredicate(int ignored) {}
}
