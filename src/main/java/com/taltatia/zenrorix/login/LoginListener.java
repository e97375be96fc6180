package com.taltatia.zenrorix.login;

/**
 * Implemented by the activity hosting LoginFragment; it is told how the sign-in ended.
 */
public interface LoginListener {

    void onLoginSuccess();

    void onLoginError();
}
