package com.selvelor.idlepoe.loongcheer

import com.android.billingclient.api.Purchase
import com.loongcheer.appsflyersdk.init.AppsflyerInit
import com.loongcheer.googleplaysdk.callback.PlayInterface
import com.loongcheer.googleplaysdk.utils.GooglePlayUtils
import com.unity3d.player.UnityPlayer

class LoongcheerBillingServicePurchaseCallback(
    val service: LoongcheerBillingService,
    val token: Int,
    private val args: MutableMap<String, Any>,
    private val priceInUsd: String
) : PlayInterface {
    override fun fail(code: Int, message: String?) {
        service.sendMessage(service._onPurchaseResultReady, token)
    }

    override fun succ(purchase: Purchase) {
        // Acknowledge the purchase.
        GooglePlayUtils.handleacknowledgePurchase(
            purchase,
            PurchaseAcknowledgeCallback(this)
        )
    }

    // Called for purchases that are not verified yet; Google Play orders are
    // validated through AppsFlyer.
    override fun succNotVerified(purchase: Purchase) {
        val order = purchase.orderId
        if (!order.contains("GPA", ignoreCase = true)) {
            // Orders without a Google Play order id are reported without validation.
            service._purchaseResults[token] = purchase
            service.sendMessage(service._onPurchaseResultReady, token)
            return
        }

        args["order"] = order

        // If the purchase state is not correct, do not verify it. It goes
        // into the callback too.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            service._purchaseResults[token] = purchase
            service.sendMessage(service._onPurchaseResultReady, token)
            return
        }

        AppsflyerInit.getInstance().playValidation(
            UnityPlayer.currentActivity,
            InternalServices.getPlayPublicKey(),
            purchase.signature,
            purchase.originalJson,
            priceInUsd,
            "USD",
            args,
            PurchaseValidationCallback(this, purchase)
        )
    }
}
