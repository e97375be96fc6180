package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionTracker;

import i.a;

/**
 * Sets the adapter's impression tracker after construction, taking a fresh value from the provider
 * on each injection.
 */
public final class BottomSheetBrochuresAdapter_MembersInjector implements a<BottomSheetBrochuresAdapter> {
  private final j.a.a<ImpressionTracker> impressionTrackerProvider;

  public BottomSheetBrochuresAdapter_MembersInjector(
      j.a.a<ImpressionTracker> impressionTrackerProvider) {
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  public static a<BottomSheetBrochuresAdapter> create(
      j.a.a<ImpressionTracker> impressionTrackerProvider) {
    return new BottomSheetBrochuresAdapter_MembersInjector(impressionTrackerProvider);
  }

  @Override
  public void injectMembers(BottomSheetBrochuresAdapter instance) {
    injectImpressionTracker(instance, impressionTrackerProvider.get());
  }

  /**
   * Accepts any object and casts it, so any instance that is not a BottomSheetBrochuresAdapter
   * throws ClassCastException.
   */
  public static void injectImpressionTracker(Object instance,
      ImpressionTracker impressionTracker) {
    ((BottomSheetBrochuresAdapter) instance).impressionTracker = impressionTracker;
  }
}
