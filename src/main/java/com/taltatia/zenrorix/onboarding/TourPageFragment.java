/*
 * Shows one page of the onboarding tour. newInstance packs the page index and the string resource
 * ids for the title and subtitle into the fragment arguments. onCreateView reads those arguments
 * back, tags the inflated root with the page index, and fills in each text view. A text view is
 * hidden when its id is missing or equal to -1.
 */
package com.taltatia.zenrorix.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltatia.zenrorix.R;

public class TourPageFragment extends Fragment {

    private static final String TAG = "TourPageFragment";

    /**
     * Keys into the argument Bundle. ARG_PAGE also serves as the prefix of the root view's tag.
     */
    public static final String ARG_PAGE = "page";
    public static final String ARG_TITLE = "title";
    public static final String ARG_SUBTITLE = "subtitle";

    /**
     * Pass -1 as either resource id to hide that text view on the page, because onCreateView
     * treats -1 as "no text".
     */
    public static TourPageFragment newInstance(int page, int titleResourceId, int subTitleResourceId) {
        TourPageFragment fragment = new TourPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(ARG_TITLE, titleResourceId);
        args.putInt(ARG_SUBTITLE, subTitleResourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_tour_page, container, false);

        // Tag the view with its page position
        if (getArguments() != null) {
            // Builds a distinct tag per page by concatenating key and index. For example, page 2
            // gets the tag "page2".
            view.setTag(ARG_PAGE + getArguments().getInt(ARG_PAGE));

            // Update title in fragment page
            if (getArguments().containsKey(ARG_TITLE) && getArguments().getInt(ARG_TITLE) != -1) {
                TextView title = view.findViewById(R.id.tourPageTitle);
                title.setText(getArguments().getInt(ARG_TITLE));
            } else {
                // GONE rather than INVISIBLE, so the missing title takes up no space and the
                // subtitle moves up.
                view.findViewById(R.id.tourPageTitle).setVisibility(View.GONE);
            }

            // Update subtitle in fragment page
            if (getArguments().containsKey(ARG_SUBTITLE) && getArguments().getInt(ARG_SUBTITLE) != -1) {
                TextView subtitle = view.findViewById(R.id.tourPageSubtitle);
                subtitle.setText(getArguments().getInt(ARG_SUBTITLE));
            } else {
                view.findViewById(R.id.tourPageSubtitle).setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
