/*
 * Fires when an action gets no confirmation in time. It stops its timer, marks the action as timed
 * out, sends a snapshot of all action results downstream and reports analytics. It ends by
 * cancelling the producer scope with a CancellationException carrying "TIMEOUT", so the consumer
 * sees a cancellation rather than the normal channel close used on success.
 */
package com.calverex.smart.scene.execute

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.execute.model.ExecuteScene
import com.calverex.smart.scene.model.action.SceneAction
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class Mqtt400TimeoutTask(
    private val timer: Timer,
    private val executeScene: ExecuteScene,
    private val initialActionResults: List<ActionExecuteResult>,
    private val actionResult: ActionExecuteResult,
    private val batchNo: Int,
    private val isSceneExecuteSuc: AtomicBoolean,
    private val updatedActionExecuteResults: MutableSet<String>,
    private val action: SceneAction,
    private val producerScope: ProducerScope<List<ActionExecuteResult>>
) : TimerTask() {
    override fun run() {
        // Timer.cancel discards any tasks still scheduled on this timer but does not interrupt a
        // task that is already running.
        timer.cancel()
        updateInitialActionResult(
            executeScene,
            initialActionResults,
            actionResult,
            batchNo,
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_TIME_OUT,
            isSceneExecuteSuc,
            updatedActionExecuteResults
        ).also { result ->
            L.i(
                "ExecuteScene.execute",
                "aiAction{batchNo: ${batchNo}} actionId:${action.id} Mqtt400Flow send timeout data."
            )
            // 发个终态
            val r = producerScope.trySend(initialActionResults.toList())
            // A failed send is only logged, so analytics and the scope cancellation still happen.
            r.onFailure { t ->
                L.e(
                    "ExecuteScene.execute",
                    "aiAction{batchNo: ${batchNo}} actionId:${action.id} " +
                            "Downstream has been cancelled or failed on timeout data, t: ${t?.message}"
                )
            }

            // The gateway flag passed here is true only when the scene's gwId is non-null and
            // non-empty.
            ExecuteAnalysisUtil.analysisActionExecuteResult(
                executeScene.sceneId,
                result.action,
                !executeScene.gwId.isNullOrEmpty(),
                result.executeStatus
            )

            // 超时异常
            producerScope.cancel(cause = CancellationException("TIMEOUT", null))
        }


    }
}
