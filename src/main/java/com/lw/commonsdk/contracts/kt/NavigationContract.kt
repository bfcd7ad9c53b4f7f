/*
 * Declares an empty view and presenter pair that only inherit RequestContract behaviour.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.contracts.RequestContract

interface NavigationContract {
    interface View : RequestContract.View
    class Presenter : RequestContract.Presenter<View>()
}
