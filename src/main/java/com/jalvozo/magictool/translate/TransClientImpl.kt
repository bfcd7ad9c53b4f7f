/*
 * Forwards each translation call to `TransRequest`, reading the credentials and device id from the
 * builder at call time. A null builder sends null for all three.
 */
package com.jalvozo.magictool.translate

/**
 * 实现翻译接口
 */
class TransClientImpl constructor(
    val builder: TransClientBuilder?
) : ITransClient {

    override fun trans(
        content: String,
        from: String,
        to: String,
        transCallback: TransCallback?
    ) {
        TransRequest.translate(
            content = content,
            from = from,
            to = to,
            callback = transCallback,
            clientId = builder?.getClientId(),
            clientSecret = builder?.getClientSecret(),
            imei = builder?.getDeviceId()
        )
    }
}
