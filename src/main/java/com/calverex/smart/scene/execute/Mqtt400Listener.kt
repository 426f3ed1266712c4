/*
 * Adapts MQTT retain-channel messages to the scene execution flow. Each received message is passed
 * to Mqtt400FlowLambda.handleMessage along with the batch number, action, timer, scene, result
 * lists, success flag, updated-id set and producer scope captured at construction. The class holds
 * no logic or state of its own beyond these references, so every decision about a message is made
 * in that handler.
 */
package com.calverex.smart.scene.execute

import com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener
import com.calverex.smart.android.mqtt.MqttMessageBean
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ExecuteScene
import com.calverex.smart.scene.model.action.SceneAction
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope

/**
 * 监听 MQTT 消息, 交由 handleMessage 处理
 * */
class Mqtt400Listener(
    private val batchNo: Int,
    private val action: SceneAction,
    private val timer: Timer,
    private val executeScene: ExecuteScene,
    private val initialActionResults: List<ActionExecuteResult>,
    private val actionResult: ActionExecuteResult,
    private val isSceneExecuteSuc: AtomicBoolean,
    private val updatedActionExecuteResults: MutableSet<String>,
    private val producerScope: ProducerScope<List<ActionExecuteResult>>
) : IThingMqttRetainChannelListener {
    override fun onMessageReceived(bean: MqttMessageBean) {
        Mqtt400FlowLambda.handleMessage(
            batchNo,
            action,
            timer,
            executeScene,
            initialActionResults,
            actionResult,
            isSceneExecuteSuc,
            updatedActionExecuteResults,
            producerScope,
            bean
        )
    }

}
