/*
 * Pairs a list of items with a total and defines permission type codes.
 */
package com.soltetec.sound.data

data class SoundMainResponse(
    var data: List<SoundMainItem>? = null,
    var total: Int
)

const val SOUND_PERMISSION_TYPE_FREE = 0

const val SOUND_PERMISSION_TYPE_IDIOT = 1

const val SOUND_PERMISSION_TYPE_ADVANCE = 2
