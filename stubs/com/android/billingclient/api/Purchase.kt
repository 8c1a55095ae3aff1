// Stand-in for Google Play Billing's purchase.
package com.android.billingclient.api

class Purchase(val orderId: String, val purchaseState: Int, val originalJson: String, val signature: String) {
    object PurchaseState { const val PURCHASED = 1 }
}
