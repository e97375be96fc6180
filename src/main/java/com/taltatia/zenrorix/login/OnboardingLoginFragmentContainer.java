package com.taltatia.zenrorix.login;

/**
 * Implemented by the onboarding activity hosting LoginOnboardingFragment; it is told how the
 * sign-in ended or that the user skipped it.
 */
public interface OnboardingLoginFragmentContainer {

    void onLoginSuccess();

    void onLoginError(Throwable error);

    void skipLogin();
}
