/*
 * Guava Predicate that casts its input to String and returns NullFilteringHeadersMap.acceptsKey
 * for it; a non-String input throws ClassCastException.
 */
package io.bidmachine.media3.datasource;

import com.google.common.base.Predicate;

public final class HeaderKeyPredicate implements Predicate {
  public HeaderKeyPredicate() {}

  @Override
  public final boolean apply(final Object input) {
    return DefaultHttpDataSource.NullFilteringHeadersMap.acceptsKey((String) input);
  }

  public HeaderKeyPredicate(int ignored) {}
}
