package com.soltetec.base.data.event

/**
 * 监听分享成功事件
 */
class ShareEvent(

) {
}
