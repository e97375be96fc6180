/*
 * Supplies DeviceSnippet values through the SnippetProvider interface. The class has an injectable
 * no-argument constructor and is marked ApplicationScope, and each getSnippet call returns a new
 * DeviceSnippet.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.DeviceSnippet;

import javax.inject.Inject;

@ApplicationScope
public final class DeviceSnippetProvider implements SnippetProvider<DeviceSnippet> {
  @Inject
  public DeviceSnippetProvider() {
  }

  @Override
  public DeviceSnippet getSnippet() {
    return new DeviceSnippet();
  }
}
