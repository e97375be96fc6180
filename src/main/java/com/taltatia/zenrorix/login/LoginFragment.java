/*
 * Shows the Google sign-in button and implements Login.View, passing lifecycle events and taps to
 * an injected Login.Presenter and results back to the host activity. The presenter is injected in
 * onCreate, views are bound in onCreateView, and only then does onViewCreated give the presenter
 * this view. onAttach requires the host to implement LoginListener, which receives sign-in success
 * and errors. A single progress dialog serves both sign-in and sign-out and is dismissed on
 * detach.
 */
package com.taltatia.zenrorix.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.google.android.gms.common.SignInButton;

import javax.inject.Inject;

public class LoginFragment extends Fragment implements Login.View {

    @Inject Login.Presenter presenter;

    @BindView(R.id.sign_in_button) SignInButton googleSignInButton;

    LoginListener loginListener;

    private ProgressDialog progressDialog;


    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here guarantees presenter is set before onViewCreated and onStart call it.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because googleSignInButton is only assigned by binding.
        setGooglePlusButtonText(getActivity().getString(R.string.button_title_login_google));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks LoginListener fails at attach time, and the rethrown exception names
        // the host's class.
        try {
            this.loginListener = (LoginListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getName() + " must implement LoginListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onDetach() {
        // Dismisses the dialog before detaching so it does not stay on screen after the fragment
        // leaves its activity.
        hideProgressDialog();
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showSignInSuccess() {
        loginListener.onLoginSuccess();
    }

    @Override
    public void showSignOutSuccess() {
        //Do nothing
    }

    @Override
    public void showSignInError(String message, Throwable throwable) {
        loginListener.onLoginError();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSignoutProgressDialog() {
        // The dialog is created only on the first call of either show method, and its message is
        // set only at that point.
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.login_logging_out));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void showSigninProgressDialog() {
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.login_in_progress));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // The isShowing check makes repeated calls, or a call before any dialog exists, do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLegalInfo() {
        //Do nothing
    }

    @Override
    public void showPrivacy() {
        //Do nothing
    }


    @OnClick(R.id.sign_in_button)
    void onSignInClick() {
        presenter.googleSignIn();
    }


    private void setGooglePlusButtonText(String text) {
        // Scans only the button's direct children and labels the first TextView found; if none
        // exists, the default label stays.
        for (int i = 0; i < googleSignInButton.getChildCount(); i++) {
            View v = googleSignInButton.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
                return;
            }

        }
    }
}
