/*
 * An empty view and presenter pair that adds nothing to RequestContract's base types.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.contracts.RequestContract

interface BackendRequestContract {

    interface View : RequestContract.View

    class Presenter : RequestContract.Presenter<View>()

}
