/*
 * Holds the game object, and the five method names on it, that UnityAdCallback sends ad events to;
 * each setter replaces one name, and the callback reads them anew on every event.
 */
package com.selvelor.idlepoe.loongcheer

/// The game object, and its methods, that receive the ad callbacks.
class UnityAdCallbackProtocol {
    /**
     * Each name stays empty until its setter is called.
     */
    var _targetGameObject = ""
    var _onAdErrorMessage = ""
    var _onCloseMessage = ""
    var _onShowMessage = ""
    var _onRewardMessage = ""
    var _onShowErrorMessage = ""

    fun setTargetGameObject(name: String) { _targetGameObject = name }
    fun setOnAdErrorMessage(message: String) { _onAdErrorMessage = message }
    fun setOnCloseMessage(message: String) { _onCloseMessage = message }
    fun setOnShowMessage(message: String) { _onShowMessage = message }
    fun setOnRewardMessage(message: String) { _onRewardMessage = message }
    fun setOnShowErrorMessage(message: String) { _onShowErrorMessage = message }
}
