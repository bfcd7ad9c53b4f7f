/*
 * Collects the client id, secret, device id and bundle id through chained with-setters that return
 * this builder. builder() gives the live builder to ChatClientImpl, which checks and reads these
 * values on every prompt.
 */
package com.jalvozo.magictool.chat;

import com.jalvozo.magictool.IClientBuilder;
import com.jalvozo.magictool.IMagicClient;

public class ChatClientBuilder implements IClientBuilder {
    private String clientId;
    private String clientSecret;
    private String deviceId;
    private String bundleId;

    @Override
    public IMagicClient builder() {
        // The builder is shared rather than copied, so later setter calls affect prompts sent
        // afterwards.
        return new ChatClientImpl(this);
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
