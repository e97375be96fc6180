package com.taltatia.api.global_account.data.model;

import com.taltatia.common.app.TaltatiaAccountId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the network model of a taltatia account id to its String form
 */
public final class TaltatiaAccountIdNetworkModelKt {

    /**
     * Passes the id string from the network model to TaltatiaAccountId's constructor; no other field
     * is read.
     */
    public static final String toDomain(TaltatiaAccountIdNetworkModel accountIdModel) {
        Intrinsics.checkNotNullParameter(accountIdModel, "$this$toDomain");
        return TaltatiaAccountId.constructor_impl(accountIdModel.getTaltatiaAccountId());
    }

}
