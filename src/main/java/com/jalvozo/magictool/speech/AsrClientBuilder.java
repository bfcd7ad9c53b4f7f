/*
 * Collects credentials, device data, a channel name and audio settings through chained setters,
 * then builder() hands this same object to a new AsrClientImpl. The client keeps a reference to
 * this builder and reads its getters at request time, so values set after builder() still take
 * effect on later requests. getAudioConfig fills in a default audio config lazily when none was
 * given.
 */
package com.jalvozo.magictool.speech;

import android.text.TextUtils;

import com.jalvozo.magictool.IClientBuilder;
import com.jalvozo.magictool.IMagicClient;

public class AsrClientBuilder implements IClientBuilder {

    private AsrAudioConfig audioConfig;

    private String clientId; // 应用的AppKey
    private String clientSecret; // 应用的AppSecret

    private String bundleId; // 包名
    private String deviceId; // 机器id

    private String channel;


    /**
     * Each call creates a new client sharing this builder, so clients built from one builder see
     * the same settings.
     */
    @Override
    public IMagicClient builder() {
        return new AsrClientImpl(this);
    }

    @Override
    public IClientBuilder withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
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

    /**
     * Passing null is allowed: getAudioConfig then substitutes the defaults.
     */
    public IClientBuilder withAudioConfig(AsrAudioConfig audioConfig) {
        this.audioConfig = audioConfig;
        return this;
    }

    /**
     * Null or empty falls back to "jalvozo".
     */
    public String getChannel() {
        if(TextUtils.isEmpty(channel)){
            return "jalvozo";
        }else {
            return channel;
        }
    }

    public IClientBuilder withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getBundleId() {
        return bundleId;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Creates a DefaultAsrAudioConfig on the first call when none was set and keeps it, so later
     * calls return the same object.
     */
    public AsrAudioConfig getAudioConfig() {
        if (audioConfig == null) {
            audioConfig = new DefaultAsrAudioConfig();
        }
        return audioConfig;
    }
}
