package com.selvelor.idlepoe.loongcheer

import com.android.billingclient.api.Purchase
import com.loongcheer.appsflyersdk.init.ValidationInterface
import com.loongcheer.googleplaysdk.callback.AcknowledgeInterface
import com.loongcheer.googleplaysdk.utils.GooglePlayUtils
import com.unity3d.player.UnityPlayer

class LoongcheerBillingService {
    /// The game object and method told the token of each purchase whose result is ready.
    var _targetGameObject = ""
    var _onPurchaseResultReady = ""
    val _purchaseResults: MutableMap<Int, Purchase> = mutableMapOf()
    private var _lastToken = 0

    fun setCallbackProtocol(targetGameObject: String, onPurchaseResultReady: String) {
        _targetGameObject = targetGameObject
        _onPurchaseResultReady = onPurchaseResultReady
    }

    /// Start buying a product; its result comes back to the game under the token returned.
    fun purchase(productId: String, priceInUsd: String): Int {
        val token = ++_lastToken
        val callback = LoongcheerBillingServicePurchaseCallback(this, token, mutableMapOf(), priceInUsd)
        GooglePlayUtils.pay(UnityPlayer.currentActivity, productId, callback)
        return token
    }

    fun getPurchaseResult(token: Int): String = _purchaseResults[token]?.originalJson ?: ""

    fun sendMessage(message: String, token: Int) =
        UnityPlayer.UnitySendMessage(_targetGameObject, message, token.toString())
}

/// A purchase that passes validation goes on as a verified one.
class PurchaseValidationCallback(
    private val callback: LoongcheerBillingServicePurchaseCallback,
    private val purchase: Purchase
) : ValidationInterface {
    override fun succ() = callback.succ(purchase)
    override fun fail(code: Int, message: String?) = callback.fail(code, message)
}

/// An acknowledged purchase becomes the result of its token, and the game is told.
class PurchaseAcknowledgeCallback(
    private val callback: LoongcheerBillingServicePurchaseCallback
) : AcknowledgeInterface {
    override fun succ(purchase: Purchase) = with(callback.service) {
        _purchaseResults[callback.token] = purchase
        sendMessage(_onPurchaseResultReady, callback.token)
    }
}
