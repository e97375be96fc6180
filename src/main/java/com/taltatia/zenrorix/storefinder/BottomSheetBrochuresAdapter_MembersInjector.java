/*
 * Fills the impressionTracker field of a BottomSheetBrochuresAdapter from a provider. It
 * implements Dagger's MembersInjector, so an adapter that is already constructed can receive its
 * dependency.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetBrochuresAdapter_MembersInjector implements MembersInjector<BottomSheetBrochuresAdapter> {
  private final Provider<ImpressionTracker> impressionTrackerProvider;

  public BottomSheetBrochuresAdapter_MembersInjector(
      Provider<ImpressionTracker> impressionTrackerProvider) {
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  public static MembersInjector<BottomSheetBrochuresAdapter> create(
      Provider<ImpressionTracker> impressionTrackerProvider) {
    return new BottomSheetBrochuresAdapter_MembersInjector(impressionTrackerProvider);
  }

  @Override
  public void injectMembers(BottomSheetBrochuresAdapter instance) {
    // The provider is asked again on every injection, so injecting a second time replaces the
    // field with whatever the provider returns at that moment.
    injectImpressionTracker(instance, impressionTrackerProvider.get());
  }

  /**
   * Accepts Object and casts it, so passing anything other than the adapter throws
   * ClassCastException.
   */
  public static void injectImpressionTracker(Object instance,
      ImpressionTracker impressionTracker) {
    ((BottomSheetBrochuresAdapter) instance).impressionTracker = impressionTracker;
  }
}
