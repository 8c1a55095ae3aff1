/*
 * Drives the three services once, the way the game's scripts would, under Robolectric, with every
 * Android log line echoed to standard output so the stub SDKs' messages can be read.
 */
package com.selvelor.idlepoe.loongcheer

import android.app.Activity
import com.unity3d.player.UnityPlayer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/// The start: calls the services as the game's scripts do, and prints the log.
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        // setup() takes the activity through create, start and resume before the services reach it
        // as UnityPlayer.currentActivity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(LoongcheerAnalyticService()) { initialize(); appendData("level", 3); trackEvent("level_up") }
        with(LoongcheerAdService()) {
            setCallbackProtocol("Ads", "OnAdError", "OnClose", "OnShow", "OnReward", "OnShowError")
            setAdmobRewardedVideoAdId("reward")
            showRewardedVideoAd()
        }
        // With no store, the purchase fails, and the log ends with Shop.OnPurchaseResultReady(1),
        // as ServicesTest also expects.
        with(LoongcheerBillingService()) { setCallbackProtocol("Shop", "OnPurchaseResultReady"); purchase("gems", "0.99") }
    }
}
