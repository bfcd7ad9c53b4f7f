/*
 * Collects client and device credentials through chained setters, then hands itself to a new
 * DuerosAuthClientImpl. That client reads the values back through the getters on every request.
 */
package com.jalvozo.magictool.duerosauth;

import com.jalvozo.magictool.IClientBuilder;
import com.jalvozo.magictool.IMagicClient;

public class DuerosAuthClientBuilder implements IClientBuilder {

    /**
     * All four fields stay null until their with setter runs, and nothing here checks them.
     */
    private String bundleId, clientId, clientSecret, deviceId;

    @Override
    public IMagicClient builder() {
        // The client keeps a reference to this builder, not a copy, so setters called after
        // builder() change what later requests send.
        return new DuerosAuthClientImpl(this);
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
