// Stand-in for the Unity engine: a message to a game object is logged.
package com.unity3d.player

import android.app.Activity
import android.util.Log

object UnityPlayer {
    lateinit var currentActivity: Activity

    fun UnitySendMessage(gameObject: String, method: String, message: String) {
        Log.i("Unity", "$gameObject.$method($message)")
    }
}
