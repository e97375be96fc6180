package com.taltatia.zenrorix.navigation.home;

import io.reactivex.Observable;

/**
 * Representation of a event bus that synchronize the status of bottom menu
 * Each time an observer subscribe the last event is emitted
 */
public interface BottomNavigationEventBus {

    /**
     * Reports that a section was selected, which may produce LEAVE and VISIT events.
     */
    void onVisit(BottomNavigationSection section);

    Observable<Event> getBottomSectionNavigationObservable();

    BottomNavigationSection getLastVisitedSection();

    BottomNavigationSection getVisitedSection();

    /**
     * Immutable pair of the event kind and the section it concerns.
     */
    class Event{
        private final Type type;
        private final BottomNavigationSection section;

        public Event(Type type, BottomNavigationSection section) {
            this.type = type;
            this.section = section;
        }

        public Type getType() {
            return type;
        }
        public BottomNavigationSection getSection() {
            return section;
        }

    }

    /**
     * LEAVE refers to the section being left, VISIT to the one being entered.
     */
    enum  Type{
        VISIT, LEAVE
    }
}
