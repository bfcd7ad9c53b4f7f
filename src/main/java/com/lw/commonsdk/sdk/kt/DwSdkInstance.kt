package com.lw.commonsdk.sdk.kt

/**
 * Each call to invoke builds a new DwSdk; none is cached.
 */
internal object DwSdkInstance: () -> DwSdk {
    override fun invoke(): DwSdk {
        return DwSdk()
    }
}
