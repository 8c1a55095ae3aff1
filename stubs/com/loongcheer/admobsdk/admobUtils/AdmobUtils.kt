// Stand-in for the ad service: shows the ads loaded through AdmobInit.
package com.loongcheer.admobsdk.admobUtils

import com.loongcheer.admobsdk.admobInit.AdmobInit

interface AdInterface {
    fun onAdError(message: String)
    fun onClose()
    fun onShow()
    fun onReward()
    fun onShowError(message: String)
}

object AdmobUtils {
    fun queryCashRewardVideoA(id: String) = id in AdmobInit.loadedAdIds

    fun showRewardedVideoAd(id: String, callback: AdInterface) {
        if (!queryCashRewardVideoA(id)) return callback.onShowError("no ad for '$id'")
        callback.onShow()
        callback.onReward()
        callback.onClose()
    }
}
