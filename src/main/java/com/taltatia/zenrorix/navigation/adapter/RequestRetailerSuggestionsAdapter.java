/*
 * Shows retailer name suggestions from a Cursor in a drop-down, followed by one fixed extra row.
 * getCount adds one to the cursor's row count. getView and getDropDownView return the fixed row at
 * the position equal to the cursor's count and otherwise delegate to CursorAdapter, which calls
 * newView and bindView. runQueryOnBackgroundThread builds the cursor for a filter constraint
 * through SearchProvider. Tapping the fixed row records an analytics event and then calls the
 * OnSuggestionClickListener.
 */
package com.taltatia.zenrorix.navigation.adapter;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cursoradapter.widget.CursorAdapter;

import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.search.SearchProvider;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

public class RequestRetailerSuggestionsAdapter extends CursorAdapter {

    private final LayoutInflater layoutInflater;

    /**
     * Text placed in the fixed last row's title.
     */
    private final String staticSuggestion;
    private final OnSuggestionClickListener onSuggestionClickListener;
    @Inject GoogleAnalyticsManager googleAnalyticsManager;

    /**
     * Attached only to the fixed row. It tracks the event before notifying the listener, and it
     * relies on googleAnalyticsManager having been injected in the constructor.
     */
    private final View.OnClickListener lastItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            googleAnalyticsManager.trackEvent("RequestAStore", "RequestStoreMessage", null, null);
            onSuggestionClickListener.onSuggestionClicked();
        }
    };

    public RequestRetailerSuggestionsAdapter(Context context, Cursor c, boolean autoRequery, String staticSuggestion, OnSuggestionClickListener onSuggestionClickListener) {
        super(context, c, autoRequery);
        // Injection runs before any row can be created or clicked, so googleAnalyticsManager is
        // set whenever lastItemClickListener fires.
        AppDependencyInjection.getComponent(context).inject(this);
        layoutInflater = LayoutInflater.from(context);

        this.staticSuggestion = staticSuggestion;
        this.onSuggestionClickListener = onSuggestionClickListener;

        // The returned filter is discarded; only the call itself is needed here.
        getFilter();
    }

    /**
     * With a 3-row cursor this returns 4, and position 3 is the fixed row. With no cursor it
     * returns 0, so the fixed row is hidden as well.
     */
    @Override
    public int getCount() {
        if (getCursor() != null) {
            return super.getCount() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCursor() != null && position == getCursor().getCount()) {
            return getLastSuggestionView(parent);
        } else {
            // A recycled view whose id is suggestionLastItemRoot came from the fixed-row layout
            // and cannot be rebound as a cursor row. Null is passed instead so that newView
            // inflates list_item_search. With no cursor the count is 0, so this null branch is not
            // reached through normal list requests.
            return getCursor() != null ? super.getView(position, convertView == null || convertView.getId() == R.id.suggestionLastItemRoot ? null : convertView, parent) : null;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (getCursor() != null && position == getCursor().getCount()) {
            return getLastSuggestionView(parent);
        } else {
            // Same recycling rule as getView, applied to the drop-down rows.
            return super.getDropDownView(position, convertView == null || convertView.getId() == R.id.suggestionLastItemRoot ? null : convertView, parent);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return layoutInflater.inflate(R.layout.list_item_search, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return layoutInflater.inflate(R.layout.list_item_search, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor must carry the SearchManager SUGGEST_COLUMN_TEXT_1 column; its text becomes
        // the row title.
        final String suggestion = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));

        TextView titleView = view.findViewById(R.id.more_text);
        titleView.setText(suggestion);
    }

    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // A null constraint is searched as the empty string.
        final String query = constraint == null ? "" : constraint.toString();
        try {
            final Cursor retailerSearchCursor = SearchProvider.getRetailerSearchCursor(mContext, query);
            if (retailerSearchCursor != null) {
                // The count is taken here, on the background thread, so that any work needed to
                // count rows happens before the cursor reaches the UI.
                retailerSearchCursor.getCount();
                return retailerSearchCursor;
            } else {
                return null;
            }
        } catch (IOException | LocationNotSetException | JSONException e) {
            // IO, location and JSON failures are logged and fall through to CursorAdapter's
            // default query. A null cursor from SearchProvider is returned as is, without that
            // fallback.
            Hipster.e(e);
        }
        return super.runQueryOnBackgroundThread(constraint);
    }

    @NonNull
    private View getLastSuggestionView(@NonNull ViewGroup parent) {
        final View itemLayout = layoutInflater.inflate(R.layout.list_item_suggestion_last, parent, false);
        ((TextView) itemLayout.findViewById(R.id.suggestionLastItemTitle)).setText(staticSuggestion);
        itemLayout.setOnClickListener(lastItemClickListener);
        return itemLayout;
    }

    @FunctionalInterface
    public interface OnSuggestionClickListener {

        void onSuggestionClicked();
    }

}
