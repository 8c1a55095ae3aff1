package com.selvelor.idlepoe.loongcheer

import com.loongcheer.admobsdk.admobInit.AdmobInit
import com.loongcheer.admobsdk.admobUtils.AdmobUtils
import com.unity3d.player.UnityPlayer

class LoongcheerAdService {
    /// The ad callback forwarding to unity:
    /// onAdError, onClose, onShow, onReward, onShowError.
    private val _callback: UnityAdCallback = UnityAdCallback(UnityAdCallbackProtocol())

    /// The ad id for ad service to use. It is set by `setAdmobRewardedVideoAdId`
    /// and used by `isRewardedVideoAdAvailable` and `showRewardedVideoAd`.
    private var _adId: String = ""

    /// Initialize the Ads service.
    fun initializeAds() {
        AdmobInit.getInstance().admobInit()
    }

    /// Initialize the Platform(Pangle) for Ads services.
    fun initializePangle(appId: String, appName: String) {
        AdmobInit.getInstance().TTadInit(appId, appName, UnityPlayer.currentActivity.application)
    }

    /// Initialize the Platform(IronSource) for Ads services.
    fun initializeIronSource(appKey: String) {
        AdmobInit.getInstance().isInit(appKey)
    }

    /// The ad id used in the Ads services. No ad is available until it is set.
    fun setAdmobRewardedVideoAdId(id: String) {
        AdmobInit.getInstance().rewardVideoAdId(id)
        _adId = id
    }

    /// The rewarded video ad placement used by IronSource.
    fun setIronSourceRewardedVideoAdPlacement(placement: String) {
        AdmobInit.getInstance().isRewardVideoAdId(placement)
    }

    /// Return whether there is already a loaded rewarded video ad or not.
    fun isRewardedVideoAdAvailable(): Boolean {
        if (_adId.isEmpty()) {
            return false
        }

        return AdmobUtils.queryCashRewardVideoA(_adId)
    }

    /// Set the protocol for unity player to handle the ad callbacks.
    fun setCallbackProtocol(
        targetGameObject: String,
        onAdError: String, onClose: String,
        onShow: String, onReward: String,
        onShowError: String) {
        _callback.getProtocol().setTargetGameObject(targetGameObject)
        _callback.getProtocol().setOnAdErrorMessage(onAdError)
        _callback.getProtocol().setOnCloseMessage(onClose)
        _callback.getProtocol().setOnShowMessage(onShow)
        _callback.getProtocol().setOnRewardMessage(onReward)
        _callback.getProtocol().setOnShowErrorMessage(onShowError)
    }

    /// Set max number of ads handled in parallel.
    fun setMaxParallelAds(count: Int) {
        AdmobInit.getInstance().setParallel(count)
    }

    /// Show a rewarded video ad with default ad callback.
    fun showRewardedVideoAd() {
        AdmobUtils.showRewardedVideoAd(_adId, _callback)
    }

    /// Should be called when unity player enters pause mode.
    fun onApplicationPaused() {
        AdmobInit.getInstance().onPause(UnityPlayer.currentActivity)
    }

    /// Should be called when unity player leaves pause mode.
    fun onApplicationResumed() {
        AdmobInit.getInstance().onResume(UnityPlayer.currentActivity)
    }
}
