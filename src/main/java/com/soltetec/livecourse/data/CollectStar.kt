/*
 * Pairs a star count with its display label for a rating.
 */
package com.soltetec.livecourse.data

data class CollectStar(
    var starCount: Int,
    var starLabel: String,
)
