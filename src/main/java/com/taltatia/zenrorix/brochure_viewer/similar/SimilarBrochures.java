package com.taltatia.zenrorix.brochure_viewer.similar;

import java.util.List;

/**
 * Contract for the similar-brochures screen: the fragment implements View and forwards its
 * lifecycle to Presenter.
 */
public interface SimilarBrochures {

    interface View {

        // This method is invoked, when similar brochures are available to display
        void showPages(List<SimilarBrochuresViewModel> similarBrochures);

    }

    interface Presenter {

        // This method is invoked, when the view is about to be created
        void onCreate(View view, long relatedBrochureId);

        // This method is invoked, when the view has just been created
        void onViewCreated();

        // This method is invoked, when the view is being destroyed
        void onDestroyView();

    }

    interface Interactor {

    }

}
