/*
 * Collects the client id, secret, device id and bundle id through chained with-setters that each
 * return this same builder. builder() then hands the builder itself to AigcClientImpl, which reads
 * these values through the getters each time it sends a query.
 */
package com.jalvozo.magictool.aigc;

import com.jalvozo.magictool.IClientBuilder;
import com.jalvozo.magictool.IMagicClient;

public class AigcClientBuilder implements IClientBuilder {
    private String clientId;
    private String clientSecret;
    private String deviceId;
    private String bundleId;
    private String queryText;

    @Override
    public IMagicClient builder() {
        // The live builder is passed, not a copy, so setters called after building still change
        // what the client sends.
        return new AigcClientImpl(this);
    }

    public String getBundleId() {
        return bundleId;
    }


    public String getClientId() {
        return clientId;
    }


    public String getClientSecret() {
        return clientSecret;
    }


    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public IClientBuilder withBundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    @Override
    public IClientBuilder withClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    @Override
    public IClientBuilder withClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    @Override
    public IClientBuilder withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

}
