package com.taltatia.network.auth;

import com.taltatia.network.model.JwtTokenNetworkModel;

import k.t.d;

import o.J.h_2;
import o.J.i_2;
import o.J.l_2;

public interface AuthService {

    /**
     * Sends the given Authorization value to get a token with the client-credentials grant.
     */
    @i_2("Accept: application/json")
    @l_2("oauth/token?grant_type=client_credentials")
    Object authenticate(@h_2("Authorization") String credentials,
                        d<? super JwtTokenNetworkModel> continuation);

}
