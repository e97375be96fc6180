package com.taltatia.api.global_account.data;

import com.taltatia.api.global_account.data.model.TaltatiaAccountIdNetworkModel;
import com.taltatia.api.global_account.data.model.DatasetNetworkModel;
import com.taltatia.api.global_account.data.model.DatasetRequestNetworkModel;

import k.t.d;

import o.J.a;
import o.J.e_2;
import o.J.h_2;
import o.J.l_2;
import o.J.p_2;

public interface GlobalAccountApiRetroService {
   /**
    * All three endpoints share this path prefix. Both values are inserted verbatim as path
    * segments.
    */
   @e_2("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/account")
   Object getTaltatiaAccountId(@p_2("deliveryChannel") String deliveryChannel, @p_2("installationId") String installationId, d<? super TaltatiaAccountIdNetworkModel> continuation);

   @e_2("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/dataset/{dataset}")
   Object getDataset(@p_2("deliveryChannel") String deliveryChannel, @p_2("installationId") String installationId, @p_2("dataset") String dataset, d<? super DatasetNetworkModel> continuation);

   /**
    * Same path as getDataset. It sends the request model as the body, and the caller supplies the
    * Content-Type value on each call.
    */
   @l_2("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/dataset/{dataset}")
   Object updateDataset(@p_2("deliveryChannel") String deliveryChannel, @p_2("installationId") String installationId, @p_2("dataset") String dataset, @a DatasetRequestNetworkModel body, @h_2("Content-Type") String contentType, d<? super k.p_2> continuation);
}
