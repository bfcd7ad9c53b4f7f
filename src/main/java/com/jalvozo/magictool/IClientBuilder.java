/*
 * Fluent builder contract: each setter returns the builder so calls chain, and builder() produces
 * the client.
 */
package com.jalvozo.magictool;

public interface IClientBuilder {
    IClientBuilder withClientId(String clientId);

    IClientBuilder withClientSecret(String clientSecret);

    IClientBuilder withDeviceId(String deviceId);

    IClientBuilder withBundleId(String bundleId);

    IMagicClient builder();
}
