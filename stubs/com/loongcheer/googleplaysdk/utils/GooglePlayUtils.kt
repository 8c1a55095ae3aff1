// Stand-in for Google Play billing: with no store here, every purchase fails unpaid.
package com.loongcheer.googleplaysdk.utils

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.loongcheer.googleplaysdk.callback.AcknowledgeInterface
import com.loongcheer.googleplaysdk.callback.PlayInterface

object GooglePlayUtils {
    fun pay(activity: Activity, productId: String, callback: PlayInterface) = callback.fail(3, "no store")
    fun handleacknowledgePurchase(purchase: Purchase, callback: AcknowledgeInterface) = callback.succ(purchase)
}
