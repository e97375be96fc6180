package com.taltatia.zenrorix.repository.login;

/**
 * The tokens of a signed-in account: the Cognito identity token and the Google id token it was
 * obtained with.
 */
public class AccountTokens {

    public final String congnitoToken;
    public final String googleOAuthToken;

    public AccountTokens(String congnitoToken, String googleOAuthToken) {
        this.congnitoToken = congnitoToken;
        this.googleOAuthToken = googleOAuthToken;
    }
}
