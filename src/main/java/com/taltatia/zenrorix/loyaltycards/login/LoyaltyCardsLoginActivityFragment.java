/*
 * Shows the loyalty cards login screen with a Google sign-in button. It forwards taps to an
 * injected presenter, and the presenter reports back through signInError or signInSuccess.
 * Injection and presenter.setView run in onCreate, before any view exists. The button is bound in
 * onCreateView and unbound in onDestroyView, so view callbacks may arrive when the fragment has no
 * activity.
 */
package com.taltatia.zenrorix.loyaltycards.login;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity;
import com.google.android.gms.common.SignInButton;

import javax.inject.Inject;

public class LoyaltyCardsLoginActivityFragment extends Fragment implements LoyaltyCardsLoginContract.View {
	@Inject LoyaltyCardsLoginContract.Presenter presenter;
	@BindView(R.id.signInButton) SignInButton googleSignInButton;
	private Unbinder unbinder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before setView, because presenter is null until the component fills
		// it.
		AppDependencyInjection.getComponent(getActivity()).inject(this);
		presenter.setView(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment manager attaches the returned view itself, so attaching it here would add
		// it twice.
		View view = inflater.inflate(R.layout.fragment_loyalty_card_login, container, /* attachToRoot= */ false);
		unbinder = ButterKnife.bind(this, view);
		// Must follow ButterKnife.bind, which is what assigns googleSignInButton.
		setGooglePlusButtonText(getActivity().getString(R.string.button_title_login_google));
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDetach() {
		// Tells the presenter before the superclass detaches, while getActivity() still returns
		// the activity.
		presenter.onDetach();
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears googleSignInButton and its click listener. Calling unbind a second time throws
		// IllegalStateException.
		unbinder.unbind();
	}

	@OnClick(R.id.signInButton)
	void signIn() {
		presenter.googleSignIn();
	}

	@Override
	public void signInError(String error) {
		Activity activity = getActivity();
		// The presenter's reply may arrive after the fragment is detached, when getActivity() is
		// null, so no toast is shown then.
		if (activity != null) {
			StyledToast.makeText(activity, StyledToast.ERROR, error, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void signInSuccess() {
		Activity activity = getActivity();
		// Skipping a finishing activity keeps a repeated success callback from starting
		// LoyaltyCardsActivity twice.
		if (activity != null && !activity.isFinishing()) {
			LoyaltyCardsActivity.startActivity(activity);
			activity.finish();
		}
	}

	/**
	 * Sets the title of the sign-in button and adds extra padding on its right side.
	 */
	private void setGooglePlusButtonText(String title) {
		// Search for the TextView inside the given SignInButton and change its title.
		for (int i = 0, n = googleSignInButton.getChildCount(); i < n; i++) {
			// Only the first TextView child is changed; if the button has none, both title and
			// padding stay as they were.
			View v = googleSignInButton.getChildAt(i);

			if (v instanceof TextView) {
				TextView tv = (TextView) v;
				tv.setText(title);
				float paddingValue = 30f;
				// Converts 30 dp to pixels for the current screen and truncates the result; at a
				// density of 2.0 this adds 60 px to the existing right padding.
				int paddingLeftRight = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, paddingValue, getResources().getDisplayMetrics());
				tv.setPadding(tv.getPaddingLeft(),
						tv.getPaddingTop(),
						tv.getPaddingRight() + paddingLeftRight,
						tv.getPaddingBottom());
				return;
			}
		}
	}
}
