/*
 * Guava Predicate that casts each input to String and returns HttpDataSource.isAccepted for it;
 * other types throw ClassCastException.
 */
package io.bidmachine.media3.datasource;

import com.google.common.base.Predicate;

public final class HttpRequestPredicate implements Predicate {
  public HttpRequestPredicate() {}

  @Override
  public final boolean apply(final Object input) {
    return HttpDataSource.isAccepted((String) input);
  }

  public HttpRequestPredicate(int ignored) {}
}
