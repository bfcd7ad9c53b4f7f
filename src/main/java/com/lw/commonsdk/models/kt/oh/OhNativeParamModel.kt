/*
 * A generic envelope pairing a mutable list of body items with one Common value.
 */
package com.lw.commonsdk.models.kt.oh

data class OhNativeParamModel<T>(
    var body: MutableList<T>,
    var common: Common
)
