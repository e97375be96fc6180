/*
 * Declares the contract for the dynamic brochure screen: a Presenter driven by lifecycle calls, a
 * View that only loads a URL, and an Interactor that builds that URL and hands it back through a
 * callback, besides recording a read brochure.
 */
package com.taltatia.zenrorix.dynamic_viewer;

public interface DynamicBrochureViewer {

    interface Presenter {

        void onCreate(final View view, final long brochureId, final long publisherId, final String pageType,
                      final double lat, final double lng, final String offerId);

        void onCreateView();

        void onViewCreated();

        void onDestroyView();

        void onDestroy();
    }

    interface View {
        void loadUrl(final String url);
    }

    interface Interactor {

        /**
         * Callback the interactor calls with the finished URL; the presenter implements it and
         * passes itself in.
         */
        interface DynamicBrochureUrlPresenter {
            void onDynamicBrochureUrlConstructed(final String url);
        }

        void constructDynamicBrochureUrl(final DynamicBrochureUrlPresenter presenter,
                                         final long brochureId,
                                         final String pageType,
                                         final double latPosition,
                                         final double lngPosition,
                                         final String offerId);

        void insertReadBrochure(final long brochureId, final long publisherId);
    }
}
