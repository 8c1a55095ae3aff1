// Stand-in for the Umeng SDK: logs what it gets.
package com.loongcheer.umengsdk.init

import android.app.Activity
import android.app.Application
import android.util.Log

object UmInit {
    fun getInstance() = this
    fun init(app: Application, appKey: String, channel: String) = Log.i("Umeng", "init $appKey $channel")
    fun event(activity: Activity, data: Map<String, Any>, name: String) = Log.i("Umeng", "$name $data")
}
