/*
 * Sets up the AppsFlyer and Umeng SDKs at most once each, on the current Unity activity's
 * application. Analytics tracking reads each flag to skip an SDK that is not ready.
 */
package com.selvelor.idlepoe.loongcheer

import com.loongcheer.appsflyersdk.init.AppsflyerInit
import com.loongcheer.umengsdk.init.UmInit
import com.unity3d.player.UnityPlayer

object InternalServices {
    var appsFlyerInitialized: Boolean = false
    var umengInitialized: Boolean = false

    fun initAppsFlyer() {
        if (appsFlyerInitialized) {
            return
        }

        AppsflyerInit.getInstance().init(
            UnityPlayer.currentActivity.application,
            "YOUR_APPSFLYER_DEV_KEY"
        )

        // Set only after init returns, so if init throws, the flag stays false and a later call
        // tries again.
        appsFlyerInitialized = true
    }

    fun initUmeng() {
        if (umengInitialized) {
            return
        }

        UmInit.getInstance().init(
            UnityPlayer.currentActivity.application,
            "YOUR_UMENG_APP_KEY",
            "channel"
        )

        umengInitialized = true
    }

    fun getPlayPublicKey(): String {
        return "YOUR_GOOGLE_PLAY_PUBLIC_KEY"
    }
}
