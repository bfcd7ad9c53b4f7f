/*
 * Collects client id, secret, bundle id and device id through chained setters that each return the
 * same builder. `builder()` then creates a `TransClientImpl`, which reads the values back through
 * the getters when it sends a request. Any value never set stays null.
 */
package com.jalvozo.magictool.translate

import com.jalvozo.magictool.IClientBuilder

class TransClientBuilder : IClientBuilder {
    private var clientId: String? = null
    private var clientSecret: String? = null
    private var bundleId: String? = null
    private var deviceId: String? = null
    override fun withClientId(clientId: String?): IClientBuilder {
        this.clientId = clientId
        return this
    }

    override fun withClientSecret(secret: String?): IClientBuilder {
        this.clientSecret = secret
        return this
    }

    override fun withBundleId(bundleId: String?): IClientBuilder {
        this.bundleId = bundleId
        return this
    }

    override fun withDeviceId(deviceId: String?): IClientBuilder {
        this.deviceId = deviceId
        return this
    }

    /**
     * Passes itself rather than copies of the fields, so setter calls made later still change what
     * the client sends.
     */
    override fun builder(): TransClientImpl {
        return TransClientImpl(this)
    }

    fun getClientId(): String? {
        return clientId
    }

    fun getClientSecret(): String? {
        return clientSecret
    }

    fun getBundleId(): String? {
        return bundleId
    }

    fun getDeviceId(): String? {
        return deviceId
    }
}
