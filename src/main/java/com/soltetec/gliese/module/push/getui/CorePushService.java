package com.soltetec.gliese.module.push.getui;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务
 */
public class CorePushService extends PushService {
}
