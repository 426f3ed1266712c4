/*
 * Defines action type strings and groups them into arrays that callers can test for membership.
 * The arrays name constants declared further down, which works because const vals are compile-time
 * values.
 */
package com.calverex.smart.scene.model.constant

val notExecuteArray = arrayOf(
    ACTION_TYPE_SMS,
    ACTION_TYPE_PHONE,
    ACTION_TYPE_MESSAGE,
    ACTION_TYPE_DELAY
)

/**
 * Equals localExecuteArray plus ACTION_TYPE_TOGGLE, so a new type added to one may need adding to
 * the other.
 */
val newLocalExecuteArray = arrayOf(
    ACTION_TYPE_DEVICE,
    ACTION_TYPE_DEVICE_GROUP,
    ACTION_TYPE_TOGGLE,
    ACTION_TYPE_IRISSUEVII
)

val localExecuteArray = arrayOf(
    ACTION_TYPE_DEVICE,
    ACTION_TYPE_DEVICE_GROUP,
    ACTION_TYPE_IRISSUEVII
)

val deviceTypeActionArray = arrayOf(
    ACTION_TYPE_DP_STEP,
    ACTION_TYPE_TOGGLE,
    ACTION_TYPE_IRISSUEVII,
    ACTION_TYPE_DEVICE,
    ACTION_TYPE_INFRARED
)

val sceneTypeArray = arrayOf(
    ACTION_TYPE_DISABLE_AUTOMATION,
    ACTION_TYPE_ENABLE_AUTOMATION,
    ACTION_TYPE_TRIGGER
)

/**
 * sceneTypeArray without ACTION_TYPE_TRIGGER.
 */
val automationTypeArray = arrayOf(
    ACTION_TYPE_DISABLE_AUTOMATION,
    ACTION_TYPE_ENABLE_AUTOMATION
)

/**
 * notExecuteArray without ACTION_TYPE_DELAY.
 */
val pushTypeArray = arrayOf(
    ACTION_TYPE_SMS,
    ACTION_TYPE_PHONE,
    ACTION_TYPE_MESSAGE
)

const val ACTION_TYPE_DEVICE_GROUP = "deviceGroupDpIssue"

const val ACTION_TYPE_DEVICE = "dpIssue"

/**
 * None of the arrays above contain ACTION_TYPE_LIGHT, ACTION_TYPE_ARMED, ACTION_TYPE_AI or
 * ACTION_TYPE_BATCH_CONTROL_DEVICE.
 */
const val ACTION_TYPE_LIGHT = "ruleLightTrigger"

/**
 * Only deviceTypeActionArray holds ACTION_TYPE_INFRARED, while ACTION_TYPE_IRISSUEVII is also in
 * both local execute arrays.
 */
const val ACTION_TYPE_INFRARED = "irIssue"
const val ACTION_TYPE_IRISSUEVII = "irIssueVii"

const val ACTION_TYPE_ARMED = "armedState"

const val ACTION_TYPE_DP_STEP = "dpStep"

const val ACTION_TYPE_TRIGGER = "ruleTrigger"

const val ACTION_TYPE_DISABLE_AUTOMATION = "ruleDisable"

const val ACTION_TYPE_ENABLE_AUTOMATION = "ruleEnable"

const val ACTION_TYPE_SMS = "smsSend"

const val ACTION_TYPE_AI = "aiAction"

const val ACTION_TYPE_TOGGLE = "toggle"

const val ACTION_TYPE_PHONE = "mobileVoiceSend"

const val ACTION_TYPE_DELAY = "delay"

const val ACTION_TYPE_BATCH_CONTROL_DEVICE = "batchControl"

const val ACTION_TYPE_MESSAGE = "appPushTrigger"
