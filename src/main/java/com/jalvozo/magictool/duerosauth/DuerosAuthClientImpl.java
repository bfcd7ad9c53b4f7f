/*
 * Implements the auth client by forwarding each call to the shared DuerosAuthRequest.INSTANCE. The
 * client id, secret and device id are read from the builder at call time.
 */
package com.jalvozo.magictool.duerosauth;

import com.jalvozo.magictool.utils.SystemServiceManager;

public class DuerosAuthClientImpl implements IDuerosAuthClient {

    private DuerosAuthClientBuilder builder;

    public DuerosAuthClientImpl(DuerosAuthClientBuilder builder){
        this.builder = builder;
    }

    @Override
    public void auth(DuerosAuthCallback callback) {
        // The package name comes from the app context held by SystemServiceManager, not from the
        // builder's bundle id.
        DuerosAuthRequest.INSTANCE.auth(builder.getClientId(), builder.getClientSecret(), SystemServiceManager.getAppContext().getPackageName(), builder.getDeviceId(), callback);
    }

    @Override
    public void monitor(String deviceCode){
        // monitor takes no callback, so its outcome is not reported through this class.
        DuerosAuthRequest.INSTANCE.monitor(deviceCode, builder.getClientId(), builder.getClientSecret(), builder.getDeviceId());
    }

    @Override
    public void register(String pkgName, String channel, DuerosAuthCallback callback) {
        DuerosAuthRequest.INSTANCE.register(builder.getClientId(), builder.getClientSecret(), builder.getDeviceId(), pkgName, channel, callback);
    }
}
