/*
 * Application-wide event bus for the home screen's paged sections. It listens to ViewPager page
 * changes, turns each switch into a LEAVE event for the old section followed by a VISIT event for
 * the new one, and remembers the current section. Both streams are BehaviorSubjects, so a
 * subscriber that joins late first receives the most recent event or Bundle.
 */
package com.taltatia.zenrorix.navigation.home;

import android.content.Intent;
import android.os.Bundle;

import com.taltatia.common.dependency_injection.ApplicationScope;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

@ApplicationScope
public class HomeSectionEventBusImpl implements HomeSectionEventBus {

    private final BehaviorSubject<Event> homeSectionNavigationEventSubject;
    private final BehaviorSubject<Bundle> homeExtrasChangeSubject;
    private final HomeSectionsProvider homeSectionsProvider;
    private HomeSection lastSectionVisited;

    HomeSectionEventBusImpl(final HomeSectionsProvider homeSectionsProvider) {
        this.homeSectionsProvider = homeSectionsProvider;
        // Requires at least one section: with an empty list, get(0) throws and the bus cannot be
        // built.
        this.lastSectionVisited = homeSectionsProvider.getSections().get(0);
        this.homeSectionNavigationEventSubject = BehaviorSubject.createDefault(
                new Event(Type.VISIT, homeSectionsProvider.getSections().get(0)));
        this.homeExtrasChangeSubject = BehaviorSubject.createDefault(new Bundle());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        HomeSection section = homeSectionsProvider.getSections().get(position);
        // Reference comparison: reselecting the current page, e.g. position 2 when section 2 is
        // already current, emits nothing.
        if (lastSectionVisited == section) {
            return;
        }
        // LEAVE goes out before VISIT, so a subscriber that joins after this call replays only the
        // VISIT event.
        homeSectionNavigationEventSubject.onNext(new Event(Type.LEAVE, lastSectionVisited));
        homeSectionNavigationEventSubject.onNext(new Event(Type.VISIT, section));
        lastSectionVisited = section;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onChangeFocus() {
        homeSectionNavigationEventSubject.onNext(new Event(Type.FOCUS_CHANGE, lastSectionVisited));
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (intent.hasExtra(EXTRA_TABBED_FRAGMENTS_EXTRAS)) {
            homeExtrasChangeSubject.onNext(intent.getBundleExtra(EXTRA_TABBED_FRAGMENTS_EXTRAS));
        }
    }

    @Override
    public Observable<Bundle> getHomeExtrasUpdatedObservable() {
        return homeExtrasChangeSubject;
    }

    @Override
    public Observable<Event> getHomeSectionNavigationObservable() {
        return homeSectionNavigationEventSubject;
    }

    @Override
    public HomeSection getLastSectionVisited() {
        return lastSectionVisited;
    }
}
