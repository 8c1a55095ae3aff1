/*
 * Relays ad events to the game through UnityPlayer.UnitySendMessage, reading the target object and
 * method names from the protocol each time an event fires, so a later change to the protocol
 * redirects the next event.
 */
package com.selvelor.idlepoe.loongcheer

import com.loongcheer.admobsdk.admobUtils.AdInterface
import com.unity3d.player.UnityPlayer

/// Sends each ad callback to the game object and method that the protocol names.
class UnityAdCallback(private val protocol: UnityAdCallbackProtocol) : AdInterface {
    fun getProtocol() = protocol

    /**
     * Close, show and reward have no text of their own, so they pass an empty message.
     */
    private fun send(method: String, message: String = "") =
        UnityPlayer.UnitySendMessage(protocol._targetGameObject, method, message)

    override fun onAdError(message: String) = send(protocol._onAdErrorMessage, message)
    override fun onClose() = send(protocol._onCloseMessage)
    override fun onShow() = send(protocol._onShowMessage)
    override fun onReward() = send(protocol._onRewardMessage)
    override fun onShowError(message: String) = send(protocol._onShowErrorMessage, message)
}
