/*
 * Shows the onboarding login screen and forwards its events to an injected Login.Presenter, acting
 * as that presenter's Login.View. onCreate injects the presenter. onCreateView binds views and
 * builds the clickable terms text, the background brochure grid and the Google button label.
 * onViewCreated then registers this fragment with the presenter. Success, skip and error go to the
 * hosting activity, which onAttach requires to implement OnboardingLoginFragmentContainer. A
 * single ProgressDialog serves both sign-in and sign-out; on detach it is dismissed and the
 * presenter is told to drop its subscriptions.
 */
package com.taltatia.zenrorix.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.navigation.WebActivity;
import com.taltatia.zenrorix.onboarding.GridSpacingItemDecoration;
import com.taltatia.zenrorix.onboarding.OnboardingBackgroundBrochuresAdapter;
import com.taltatia.zenrorix.onboarding.OnboardingGridLayoutManager;
import com.google.android.gms.common.SignInButton;

import javax.inject.Inject;

public class LoginOnboardingFragment extends Fragment implements Login.View {

    /**
     * Set by the inject call in onCreate and null until then; every click handler and callback
     * that uses it relies on onCreate having run.
     */
    @Inject
    Login.Presenter presenter;

    @BindView(R.id.loginContainer)
    RelativeLayout loginContainer;

    @BindView(R.id.backgroundBrochures)
    RecyclerView backgroundBrochuresRecyclerView;

    @BindView(R.id.sign_in_button)
    SignInButton googleSignInButton;

    @BindView(R.id.termsAndConditions)
    TextView termsAndConditionsTextView;

    /**
     * The hosting activity, cast in onAttach; it receives login success, errors and skip requests.
     */
    OnboardingLoginFragmentContainer onboardingLoginFragmentContainer;
    /**
     * Created by whichever progress method runs first and then reused, so its message stays the
     * one set at creation: after a sign-in dialog exists, showSignoutProgressDialog shows it with
     * the sign-in text.
     */
    private ProgressDialog progressDialog;

    public static LoginOnboardingFragment newInstance() {
        return new LoginOnboardingFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated hands this view to presenter.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_onboarding_login, container, false);

        // Fills the @BindView fields; the init helpers below read those fields, so they must run
        // after this call.
        ButterKnife.bind(this, view);

        // dummy touch listener to disable touch events for the parent RelativeLayout
        loginContainer.setOnTouchListener((v, event) -> true);
        initTermsAndConditions();
        initBackgroundBrochures();
        // Replaces the button's default label with the app's own string resource.
        setGooglePlusButtonText(getActivity().getString(R.string.button_title_login_google));
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From this point presenter holds this fragment as its view; presenter calls made earlier
        // would find no view.
        presenter.onViewCreated(this);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the container interface fails here, with its class
            // name in the message, instead of at the first callback.
            onboardingLoginFragmentContainer = (OnboardingLoginFragmentContainer) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getName() + " must implement OnboardingLoginFragmentContainer");
        }
    }

    @Override
    public void onDetach() {
        // The dialog is dismissed first so it does not outlive the fragment; the presenter then
        // disposes any running sign-in or sign-out.
        hideProgressDialog();
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showSignInSuccess() {
        onboardingLoginFragmentContainer.onLoginSuccess();
    }

    @Override
    public void showSignOutSuccess() {

    }

    @Override
    public void showSigninProgressDialog() {
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.login_in_progress));
            progressDialog.setIndeterminate(true);
            // Not cancelable, so the dialog stays up until hideProgressDialog runs.
            progressDialog.setCancelable(false);
        }

        progressDialog.show();
    }

    @Override
    public void showSignoutProgressDialog() {
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.login_logging_out));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when no dialog was created or it is already hidden; the dialog object is
        // kept for later reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSignInError(final String message, final Throwable error) {
        // The host learns of the error before the toast shows the presenter's message.
        onboardingLoginFragmentContainer.onLoginError(error);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPrivacy() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        // The two web screens differ only in the extraType value: 1 here, 2 in showLegalInfo.
        intent.putExtra("extraType", 1);
        getActivity().startActivity(intent);
    }

    @Override
    public void showLegalInfo() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("extraType", 2);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.sign_in_button)
    void onSignInClick() {
        // The presenter drives sign-in: it shows the progress dialog and reports the outcome back
        // through this view.
        presenter.googleSignIn();
    }

    @OnClick(R.id.onboardingSkipForNow)
    void onSkipLoginClick() {
        // Skipping bypasses the presenter and goes straight to the host.
        onboardingLoginFragmentContainer.skipLogin();
    }

    /**
     * Formats the two link labels into login_user_accord, then spans each label so a tap calls the
     * presenter. Span positions come from indexOf on the formatted text. For example, with the
     * text "Accept Imprint and Privacy" and the label "Privacy", the span covers indices 19 to 26.
     */
    private void initTermsAndConditions() {
        String imprintText = getString(R.string.more_legal_info);
        String privacyText = getString(R.string.more_privacy);
        String termsAndConditionsText = String.format(getString(R.string.login_user_accord), imprintText, privacyText);

        SpannableString termsSpannable = new SpannableString(termsAndConditionsText);

        final ClickableSpan imprintClick = new ClickableSpan() {
            @Override
            public void onClick(final View textView) {
                presenter.onLegalInfoClicked();
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                // Replaces the default link styling with the link_blue color and an underline.
                ds.setColor(ResourcesCompat.getColor(getResources(), R.color.link_blue, null));
                ds.setUnderlineText(true);
            }
        };

        final ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(final View textView) {
                presenter.onPrivacyClicked();
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                ds.setColor(ResourcesCompat.getColor(getResources(), R.color.link_blue, null));
                ds.setUnderlineText(true);
            }
        };

        // indexOf returns the first occurrence, so a label that also appears earlier in the
        // sentence gets its span there; a missing label gives -1, and setSpan rejects that range.
        int imprintIndex = termsAndConditionsText.indexOf(imprintText);
        int privacyIndex = termsAndConditionsText.indexOf(privacyText);

        termsSpannable.setSpan(imprintClick, imprintIndex, imprintIndex + imprintText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsSpannable.setSpan(privacyClick, privacyIndex, privacyIndex + privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsAndConditionsTextView.setText(termsSpannable);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // render but do not react.
        termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initBackgroundBrochures() {
        // Lets the list skip resizing itself when the adapter contents change.
        backgroundBrochuresRecyclerView.setHasFixedSize(true);
        int gridColumns = getResources().getInteger(R.integer.background_brochures_grid_columns);
        OnboardingGridLayoutManager gridLayoutManager = new OnboardingGridLayoutManager(getActivity(), gridColumns);

        // The same column count feeds the layout manager and the spacing decoration, so the gaps
        // line up with the columns; the spacing dimension is truncated to whole pixels.
        backgroundBrochuresRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                gridColumns, (int) getResources().getDimension(R.dimen.background_brochures_spacing), false, 0));
        backgroundBrochuresRecyclerView.setLayoutManager(gridLayoutManager);
        OnboardingBackgroundBrochuresAdapter backgroundBrochuresAdapter = new OnboardingBackgroundBrochuresAdapter();
        backgroundBrochuresRecyclerView.setAdapter(backgroundBrochuresAdapter);
        // Scrolls smoothly toward the last brochure, which animates the background across the
        // whole list as the screen is built.
        backgroundBrochuresRecyclerView.smoothScrollToPosition(backgroundBrochuresAdapter.getItemCount() - 1);
    }

    /**
     * Depends on SignInButton holding its label in a child TextView. Only the first such child is
     * changed; if there is none, the button keeps its default text.
     */
    private void setGooglePlusButtonText(String buttonText) {
        // Find the TextView that is inside of the SignInButton and set its text
        for (int i = 0; i < googleSignInButton.getChildCount(); i++) {
            View v = googleSignInButton.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(buttonText);
                return;
            }
        }
    }
}
