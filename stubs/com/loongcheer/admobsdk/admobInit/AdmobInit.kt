// Stand-in for the ad service: holds the ids of the ads loaded; the rest of its set-up does nothing.
package com.loongcheer.admobsdk.admobInit

import android.app.Activity
import android.app.Application

object AdmobInit {
    val loadedAdIds = mutableSetOf<String>()

    fun getInstance() = this
    fun admobInit() {}
    fun TTadInit(appId: String, appName: String, app: Application) {}
    fun isInit(appKey: String) {}
    fun isRewardVideoAdId(placement: String) {}
    fun setParallel(count: Int) {}
    fun onPause(activity: Activity) {}
    fun onResume(activity: Activity) {}
    fun rewardVideoAdId(id: String) = loadedAdIds.add(id)
}
