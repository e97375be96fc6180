/*
 * Supplies TrackingSnippet values through the SnippetProvider interface. The class has an
 * injectable no-argument constructor and is marked ApplicationScope.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.TrackingSnippet;

import javax.inject.Inject;

@ApplicationScope
public final class TrackingSnippetProvider implements SnippetProvider<TrackingSnippet> {

  @Inject
  public TrackingSnippetProvider() {
  }

  /**
   * Returns a new snippet on each call, with its constructor argument fixed at true. Every snippet
   * from this provider carries the same value, and nothing here can change it.
   */
  @Override
  public TrackingSnippet getSnippet() {
    return new TrackingSnippet(true);
  }
}
