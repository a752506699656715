package com.soltetec.gliese.module.push.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送消息接收，新
 *
 */

public class JPushMessageNewReceiver extends JPushMessageReceiver {
}
