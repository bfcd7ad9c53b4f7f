/*
 * Implements the query client by forwarding each query, with the builder's credentials and the
 * caller's callback, to the shared AigcRequest instance.
 */
package com.jalvozo.magictool.aigc;

public class AigcClientImpl implements IAigcClient {
    private AigcClientBuilder builder;

    public AigcClientImpl(AigcClientBuilder builder) {
        this.builder = builder;
    }


    @Override
    public void aigcQuery(String query, AigcCallBack callback) {
        // Only the client id and secret are taken from the builder here.
        AigcRequest.INSTANCE.aigcQuery(
                query,
                builder.getClientId(),
                builder.getClientSecret(),
                callback
        );
    }


}
