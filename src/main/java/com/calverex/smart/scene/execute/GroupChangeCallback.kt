/*
 * Watches group data-point updates to decide when a scene action on a device group has succeeded.
 * Each call with a matching group id adds the data-point ids that dpCmdExecuteSucSet reports into
 * sucDpIdSet. Once every key of the action's executorProperty is covered, it cancels the shared
 * timer and marks the action successful. It then sends a snapshot of all action results to the
 * producer channel, reports analytics and closes the channel. Later calls see the closed channel
 * and return early.
 */
package com.calverex.smart.scene.execute

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.execute.model.ExecuteScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.sdk.bean.GroupBean
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * 用于监听组状态更新, 判断是否执行成功
 * */
internal class GroupChangeCallback(
    private val producerScope: ProducerScope<List<ActionExecuteResult>>,
    private val batchNo: Int,
    private val groupDevice: Ref.ObjectRef<GroupBean>,
    private val action: SceneAction,
    private val sucDpIdSet: MutableSet<String>,
    private val timer: Timer,
    private val executeScene: ExecuteScene,
    private val initialActionResults: List<ActionExecuteResult>,
    private val actionResult: ActionExecuteResult,
    private val isSceneExecuteSuc: AtomicBoolean,
    private val updatedActionExecuteResults: MutableSet<String>
) : Function2<Long, String?, Unit> {
    override fun invoke(groupId: Long, dpStr: String?) {
        L.i("ExecuteScene.execute", "onDpUpdate, groupId: $groupId, dpStr: $dpStr")

        // After the channel is closed, by the success path below or elsewhere, nothing more is
        // recorded or sent.
        if (producerScope.channel.isClosedForSend) {
            L.w(
                "ExecuteScene.execute",
                "groupId{batchNo: ${batchNo}}: ${groupDevice.element.id} groupListener already complete."
            )
            return
        }

        // groupDevice.element is read on every call, so the id compared is whatever group the
        // shared Ref holds at that moment; updates without a dp string are dropped.
        if (dpStr == null || groupId != groupDevice.element.id) {
            return
        }

        // sucDpIdSet keeps its ids across calls, so success can build up over several updates,
        // e.g. keys "1" and "2" with "1" reported first and "2" in a later update.
        action.executorProperty?.let {
            val dpIdMap = dpCmdExecuteSucSet(
                dpStr,
                it
            )
            if (dpIdMap.isNotEmpty()) {
                sucDpIdSet.addAll(dpIdMap)
            }
        }

        // containsAll on an empty key set is true, so an action with no executor keys succeeds on
        // its first matching update.
        if (sucDpIdSet.containsAll(
                action.executorProperty.keys
            )
        ) {
            // 取消定时任务
            timer.cancel()
            // 发终态数据
            updateInitialActionResult(
                executeScene,
                initialActionResults,
                actionResult,
                batchNo,
                ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS,
                isSceneExecuteSuc,
                updatedActionExecuteResults
            ).also { result ->
                L.i(
                    "ExecuteScene.execute",
                    "groupId{batchNo: ${batchNo}}: $groupId GroupChangeFlow send new data."
                )
                // 正常发

                val r = producerScope.trySend(initialActionResults.toList())
                // A failed send, e.g. when downstream is already cancelled, is only logged;
                // analytics and the channel close still run.
                r.onFailure { t ->
                    L.e(
                        "ExecuteScene.execute",
                        "group{batchNo: ${batchNo}}: ${groupDevice.element.id} " +
                                "Downstream has been cancelled or failed, t: ${t?.message}"
                    )
                }


                // The third argument is true only when the scene has a non-empty gwId.
                ExecuteAnalysisUtil.analysisActionExecuteResult(
                    executeScene.sceneId,
                    result.action,
                    !executeScene.gwId.isNullOrEmpty(),
                    result.executeStatus
                )

                L.e(
                    "ExecuteScene.execute",
                    "groupId{batchNo: ${batchNo}}: $groupId GroupListener complete."
                )

                // A normal close ends the consumer's stream without an error and makes later
                // invocations stop at the closed-channel check.
                producerScope.channel.close()

            }

        }

    }


}
