// Stand-in for the AppsFlyer SDK: logs what it gets; its purchase check always refuses.
package com.loongcheer.appsflyersdk.init

import android.app.Activity
import android.app.Application
import android.util.Log

interface ValidationInterface {
    fun succ()
    fun fail(code: Int, message: String?)
}

object AppsflyerInit {
    fun getInstance() = this
    fun init(app: Application, devKey: String) = Log.i("AppsFlyer", "init $devKey")
    fun event(activity: Activity, data: Map<String, Any>, name: String) = Log.i("AppsFlyer", "$name $data")

    fun playValidation(
        activity: Activity, publicKey: String, signature: String, originalJson: String,
        price: String, currency: String, args: Map<String, Any>, callback: ValidationInterface
    ) = callback.fail(-1, "no purchase check here")
}
