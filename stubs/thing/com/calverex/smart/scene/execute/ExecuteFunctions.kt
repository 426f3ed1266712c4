/* Stand-in for the Thing IoT SDK: helpers of its scene execution that the scene files call as Kotlin top-level functions. */
package com.calverex.smart.scene.execute

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.mqtt.MqttMessageBean
import com.calverex.smart.android.mqtt.ThingMqttChannel
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.execute.model.ExecuteScene
import com.calverex.smart.scene.model.action.SceneAction
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

/** Runs the action with the cause when the send failed or the channel was closed. */
inline fun <T> ChannelResult<T>.onFailure(action: (Throwable?) -> Unit): ChannelResult<T> {
    if (isFailure) {
        action(exceptionOrNull())
    }
    return this
}

fun getMqttChannelInstance(): ThingMqttChannel? = ThingMqttChannel.getInstance()

/** Sets the action's final status and marks it updated; any status but success marks the scene failed. */
fun updateInitialActionResult(
    executeScene: ExecuteScene,
    initialActionResults: List<ActionExecuteResult>,
    actionResult: ActionExecuteResult,
    batchNo: Int,
    status: Int,
    isSceneExecuteSuc: AtomicBoolean,
    updatedActionExecuteResults: MutableSet<String>
): ActionExecuteResult {
    actionResult.executeStatus = status
    updatedActionExecuteResults.add(actionResult.action.id)
    if (status != ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS) {
        isSceneExecuteSuc.set(false)
    }
    L.i(
        "ExecuteScene.execute",
        "scene ${executeScene.sceneId} batch $batchNo: ${updatedActionExecuteResults.size}/${initialActionResults.size} actions done"
    )
    return actionResult
}

/** The dp ids whose reported value (dpStr, a JSON object) equals the commanded one. */
fun dpCmdExecuteSucSet(dpStr: String, executorProperty: Map<String, Any?>): Set<String> {
    val dps = JSONObject(dpStr)
    return executorProperty.filter { (id, value) -> dps.has(id) && dps.get(id).toString() == value.toString() }.keys
}

/** Handles a message of the MQTT channel for an action: protocol 400 with {"actionId", "success"} ends it. */
internal object Mqtt400FlowLambda {
    fun handleMessage(
        batchNo: Int,
        action: SceneAction,
        timer: Timer,
        executeScene: ExecuteScene,
        initialActionResults: List<ActionExecuteResult>,
        actionResult: ActionExecuteResult,
        isSceneExecuteSuc: AtomicBoolean,
        updatedActionExecuteResults: MutableSet<String>,
        producerScope: ProducerScope<List<ActionExecuteResult>>,
        bean: MqttMessageBean
    ) {
        if (bean.protocol != 400 || producerScope.channel.isClosedForSend) {
            return
        }
        val data = JSONObject(bean.data)
        if (data.optString("actionId") != action.id) {
            return
        }
        timer.cancel()
        val status = if (data.optBoolean("success")) {
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS
        } else {
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_FAILURE
        }
        val result = updateInitialActionResult(
            executeScene, initialActionResults, actionResult, batchNo, status,
            isSceneExecuteSuc, updatedActionExecuteResults
        )
        producerScope.trySend(initialActionResults.toList())
        ExecuteAnalysisUtil.analysisActionExecuteResult(
            executeScene.sceneId, result.action, !executeScene.gwId.isNullOrEmpty(), result.executeStatus
        )
        producerScope.channel.close()
    }
}
