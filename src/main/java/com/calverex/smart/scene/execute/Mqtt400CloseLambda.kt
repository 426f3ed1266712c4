/*
 * Runs when the MQTT-watching flow is closed. It unregisters the given retain-channel listener, or
 * skips that step when no channel instance is returned, then logs the close with batch and action
 * ids.
 */
package com.calverex.smart.scene.execute

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener
import com.calverex.smart.scene.model.action.SceneAction
import kotlin.jvm.functions.Function0

/**
 * 关闭时注销 MQTT 监听
 * */
internal class Mqtt400CloseLambda(
    private val listener: IThingMqttRetainChannelListener,
    private val batchNo: Int,
    private val action: SceneAction,
) : Function0<Unit> {
    override fun invoke() {
        getMqttChannelInstance()?.unRegisterMqttRetainChannelListener(listener)
        L.e(
            "ExecuteScene.execute",
            "aiAction{batchNo: ${batchNo}} actionId:${action.id} monitorMqtt400 close."
        )

    }

}
