/*
 * Holds a nullable list of AlriVanBean items and a nullable count.
 */
package com.soltetec.base.data

data class AlriVanBaseBean(val newsList: List<AlriVanBean>?,val count:Int?)
