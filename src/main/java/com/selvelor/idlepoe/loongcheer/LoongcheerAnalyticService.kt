/*
 * Collects key-value event parameters and sends them, under an event name, to whichever SDKs
 * InternalServices has initialized. trackEvent does not clear the map, so values carry into later
 * events until clearData runs.
 */
package com.selvelor.idlepoe.loongcheer

import com.loongcheer.appsflyersdk.init.AppsflyerInit
import com.loongcheer.umengsdk.init.UmInit
import com.unity3d.player.UnityPlayer

class LoongcheerAnalyticService {
    /// The source data table. The data are set by the appendData, and consumed
    /// by trackEvent(...).
    val _data: MutableMap<String, Any> = mutableMapOf()

    /**
     * A repeated key overwrites the earlier value.
     */
    fun appendData(key: String, value: Any) {
        _data[key] = value
    }

    fun clearData() {
        _data.clear()
    }

    fun initialize() {
        InternalServices.initAppsFlyer()
        InternalServices.initUmeng()
    }

    fun trackEvent(name: String) {
        val currentActivity = UnityPlayer.currentActivity

        // An SDK that is not initialized is skipped silently, so events sent before initialize()
        // reach neither SDK.
        if (InternalServices.appsFlyerInitialized) {
            AppsflyerInit.getInstance().event(currentActivity, _data, name)
        }

        if (InternalServices.umengInitialized) {
            UmInit.getInstance().event(currentActivity, _data, name)
        }
    }
}
