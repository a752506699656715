/*
 * Pairs a command string with its required device-size and push-type payload.
 */
package com.soltetec.liveroom.data

data class PushInfo(val cmd: String, val data: PushInfoData)
