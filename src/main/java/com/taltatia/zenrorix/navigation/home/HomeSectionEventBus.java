package com.taltatia.zenrorix.navigation.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;

/**
 * Responsible to expose data related to the <code>HomeActivity</code> and its
 * subsections related events.
 */
public interface HomeSectionEventBus extends ViewPager.OnPageChangeListener {

    /**
     * Emitted whenever user opens a section or exits a section.
     */
    enum Type {LEAVE, VISIT, FOCUS_CHANGE }

    /**
     * Class representing a home event. It is composed of both
     * the type and the section which triggered it.
     */
    class Event {
        private final Type type;
        private final HomeSection section;

        /**
         * Either field may be null; nothing here checks them.
         */
        public Event(Type type, HomeSection section) {
            this.type = type;
            this.section = section;
        }

        public Type getType() {
            return type;
        }

        public HomeSection getSection() {
            return section;
        }
    }

    /**
     * Intent extra key whose Bundle value onNewIntent forwards to getHomeExtrasUpdatedObservable
     * subscribers.
     */
    String EXTRA_TABBED_FRAGMENTS_EXTRAS = "extraTabbedFragmentsExtras";

    /**
     * Gets the last section visited by the user. The default value is the first tab in the list
     *
     * @return Not null.
     */
    HomeSection getLastSectionVisited();

    /**
     * @return Observable which emits for a HomeSection an event based on whether the user opened or left the section.
     */
    Observable<Event> getHomeSectionNavigationObservable();

    /**
     * Will emit an event if extra for sub sections were set.
     *
     * @return observable of {@link Bundle}.
     */
    Observable<Bundle> getHomeExtrasUpdatedObservable();

    /**
     * Only intents carrying EXTRA_TABBED_FRAGMENTS_EXTRAS cause an emission.
     */
    void onNewIntent(Intent intent);

    /**
     * Re-emits the current section as FOCUS_CHANGE without changing which section counts as last
     * visited.
     */
    void onChangeFocus();
}
