/*
 * Declares a view and presenter pair that adds nothing to the base contract.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.contracts.RequestContract

interface OTAContract {
    class Presenter : RequestContract.Presenter<View>()

    interface View : RequestContract.View

}
