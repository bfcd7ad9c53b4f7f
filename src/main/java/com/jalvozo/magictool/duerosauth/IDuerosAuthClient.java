/*
 * Auth client contract: start auth, monitor a device code, and register a package for a channel,
 * with results returned through DuerosAuthCallback.
 */
package com.jalvozo.magictool.duerosauth;

import com.jalvozo.magictool.IMagicClient;

public interface IDuerosAuthClient extends IMagicClient {
    void auth(DuerosAuthCallback callback);

    void monitor(String deviceCode);

    void register(String pkgName, String channel, DuerosAuthCallback callback);
}
