package com.lw.commonsdk.sdk.kt

/**
 * invoke gives the one DwSdk held by DwSdk.instance.
 */
internal object DwSdkInstance: () -> DwSdk {
    override fun invoke(): DwSdk {
        return DwSdk.instance
    }
}
