/*
 * Holds the newsList of AlriVanBean items returned for one response.
 */
package com.soltetec.home.data

data class AlriVanBaseBean(val newsList: List<AlriVanBean>)
