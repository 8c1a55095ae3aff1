// Stand-in for the Google Play SDK's callbacks.
package com.loongcheer.googleplaysdk.callback

import com.android.billingclient.api.Purchase

interface PlayInterface {
    fun fail(code: Int, message: String?)
    fun succ(purchase: Purchase)
    fun succNotVerified(purchase: Purchase)
}

interface AcknowledgeInterface {
    fun succ(purchase: Purchase)
}
