/*
 * Extends the JPush common service as it is, with no added behavior.
 */
package com.brivilin.android.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
