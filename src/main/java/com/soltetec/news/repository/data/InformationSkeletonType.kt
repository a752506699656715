/*
 * Pairs each skeleton kind with the Int code held in type.
 */
package com.soltetec.news.repository.data

enum class InformationSkeletonType(val type: Int) { NORMAL(0), COLUMN_LIST(1) }
