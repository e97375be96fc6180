/*
 * Tracks which bottom menu section is shown and broadcasts each change as a LEAVE event for the
 * old section, then a VISIT event for the new one. The BehaviorSubject replays its latest event to
 * each new subscriber, so a late subscriber first receives the most recent VISIT; before any
 * change that is the default VISIT for SHELF.
 */
package com.taltatia.zenrorix.navigation.home;

import com.taltatia.common.dependency_injection.ApplicationScope;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

@ApplicationScope
public class BottomNavigationEventBusImpl implements BottomNavigationEventBus {

    private final  BehaviorSubject<Event> bottomSectionNavigationEventSubject = BehaviorSubject.createDefault(new Event(Type.VISIT, BottomNavigationSection.SHELF));
    /**
     * Null until the first onVisit with a section other than SHELF.
     */
    private BottomNavigationSection sectionVisited;
    private BottomNavigationSection lastSectionVisited = BottomNavigationSection.SHELF;

    /*package*/ BottomNavigationEventBusImpl() {
    }

    @Override
    public void onVisit(BottomNavigationSection sectionVisited){
        if(lastSectionVisited == sectionVisited){
            return;
        }
        this.sectionVisited = sectionVisited;
        // Example: SHELF then FAVORITES emits LEAVE SHELF and VISIT FAVORITES, after which both
        // getters return FAVORITES; a repeat visit returns early and emits nothing.
        bottomSectionNavigationEventSubject.onNext(new Event(Type.LEAVE, lastSectionVisited));
        bottomSectionNavigationEventSubject.onNext(new Event(Type.VISIT, this.sectionVisited));
        // Updated only after both emissions, so a subscriber notified synchronously still reads
        // the previous section from getLastVisitedSection.
        lastSectionVisited = this.sectionVisited;
    }

    @Override
    public Observable<Event> getBottomSectionNavigationObservable() {
        return bottomSectionNavigationEventSubject;
    }

    @Override
    public BottomNavigationSection getLastVisitedSection(){
        return lastSectionVisited;
    }

    @Override
    public BottomNavigationSection getVisitedSection(){
        return sectionVisited;
    }
}
