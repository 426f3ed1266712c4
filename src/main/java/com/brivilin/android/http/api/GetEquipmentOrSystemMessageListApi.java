package com.brivilin.android.http.api;

/**
 * The equipment ("user") and system ("system") message lists: the same request and reply as
 * MessageGetListsApi, under the name the message screens use.
 */
public class GetEquipmentOrSystemMessageListApi extends MessageGetListsApi {
}
