/*
 * Checks, through the log lines the stubs write, that analytics events reach both SDKs and that a
 * rewarded ad's events reach the game in order. It also checks when a purchase's JSON becomes
 * readable by its token. Each test reads ShadowLog by tag, so the asserted lists follow the order
 * of the calls.
 */
package com.selvelor.idlepoe.loongcheer

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private fun log(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Before
    fun start() {
        // The services reach the activity through UnityPlayer.currentActivity, a lateinit field,
        // so it is set before each test.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).get()
    }

    @Test
    fun eventsReachBothAnalytics() {
        with(LoongcheerAnalyticService()) {
            // clearData empties the appended data, so the second event carries {}.
            initialize(); appendData("level", 3); trackEvent("up"); clearData(); trackEvent("quit")
        }
        assertEquals(listOf("init YOUR_UMENG_APP_KEY channel", "up {level=3}", "quit {}"), log("Umeng"))
        assertEquals(listOf("init YOUR_APPSFLYER_DEV_KEY", "up {level=3}", "quit {}"), log("AppsFlyer"))
    }

    @Test
    fun rewardedAdReachesTheGame() = with(LoongcheerAdService()) {
        setCallbackProtocol("Ads", "Error", "Close", "Show", "Reward", "ShowError")
        // No ad id is set yet, so this first show yields only ShowError.
        showRewardedVideoAd()
        setAdmobRewardedVideoAdId("r")
        assertEquals(true, isRewardedVideoAdAvailable())
        showRewardedVideoAd()
        // The later show sends Show, Reward and Close in the order the stub AdmobUtils calls them.
        assertEquals(listOf("Ads.ShowError(no ad for '')", "Ads.Show()", "Ads.Reward()", "Ads.Close()"), log("Unity"))
    }

    @Test
    fun purchaseResultReachesTheGame() = with(LoongcheerBillingService()) {
        setCallbackProtocol("Shop", "Ready")
        // A fresh service hands out token 1; the stub store fails it, so the game still hears
        // Ready(1), but no result is stored.
        val unpaid = purchase("gems", "0.99")
        val callback = LoongcheerBillingServicePurchaseCallback(this, 7, mutableMapOf(), "0.99")
        val order = Purchase("GPA.1", Purchase.PurchaseState.PURCHASED, "{}", "s")
        callback.succNotVerified(order)
        assertEquals("", getPurchaseResult(7))
        PurchaseValidationCallback(callback, order).succ()
        assertEquals(listOf("", "{}"), listOf(getPurchaseResult(unpaid), getPurchaseResult(7)))
        // Token 7 is reported twice, yet getPurchaseResult gave nothing for it until validation
        // passed.
        assertEquals(listOf("Shop.Ready(1)", "Shop.Ready(7)", "Shop.Ready(7)"), log("Unity"))
    }

    @Test
    fun unvalidatedOrdersAreReportedAsTheyAre() = with(LoongcheerBillingService()) {
        // Unlike the PURCHASED GPA.1 order above, an order whose id lacks the GPA. prefix, or
        // whose state is 2 rather than PURCHASED, has its JSON stored at once by succNotVerified.
        LoongcheerBillingServicePurchaseCallback(this, 1, mutableMapOf(), "1").succNotVerified(Purchase("T.1", Purchase.PurchaseState.PURCHASED, "a", ""))
        LoongcheerBillingServicePurchaseCallback(this, 2, mutableMapOf(), "1").succNotVerified(Purchase("GPA.2", 2, "b", ""))
        assertEquals(listOf("a", "b"), listOf(getPurchaseResult(1), getPurchaseResult(2)))
    }
}
