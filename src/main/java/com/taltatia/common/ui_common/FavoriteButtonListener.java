/*
 * Handles a tap on a card's favourite button. After injection fills in the settings storage, a tap
 * hides the tapped view and shows the progress bar, unless the "isOptedOut" setting reads true. In
 * every case it then passes the stored position and favourite state to the card listener. The
 * listener and progress bar are held weakly, so either may be gone by the time of the tap and is
 * then skipped.
 */
package com.taltatia.common.ui_common;

import android.content.Context;
import android.view.View;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FavoriteButtonListener implements View.OnClickListener {
    private final WeakReference<CardButtonListener> mListener;
    private final WeakReference<View> mProgressBar;
    private final int mPosition;
    private final boolean mIsInFavorite;

    @Inject
    SettingsStorage mSettingsStorage;

    public FavoriteButtonListener(Context context, CardButtonListener listener, int position,
                                  boolean isInFavorite, View progressBar) {
        // Injection must run before any click, because mSettingsStorage is set only by this call
        // and onClick dereferences it unconditionally.
        AppDependencyInjection.getComponent(context).inject(this);
        mListener = new WeakReference<>(listener);
        mProgressBar = new WeakReference<>(progressBar);
        mIsInFavorite = isInFavorite;
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (!mSettingsStorage.readBooleanValue("isOptedOut", false)) {
            v.setVisibility(View.GONE);
            View progressBar = mProgressBar.get();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        if (mListener.get() != null) {
            mListener.get().onCardFavoriteClick(mPosition, mIsInFavorite);
        }
    }
}
