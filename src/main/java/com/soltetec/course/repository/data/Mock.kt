/*
 * Builds a list of two sample Course objects. The time argument is read from the clock on each
 * call, so it is always one second before that call.
 */
package com.soltetec.course.repository.data

import com.soltetec.base.data.Course

/**
 * Returns a new mutable list on each call, so a caller can change it without affecting later
 * calls.
 */
fun defaultEmptyData():List<Course>{
	val array = arrayListOf<Course>()
	array.add(
			Course(
					"8b741d0c73f14f71a82fd6b6781b1344",
					"小白投资训练营，投资初级课，小资金享受高回报",
					"https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2137980516,2742917108&fm=26&gp=0.jpg",
					1,
					System.currentTimeMillis() - 1000L,
					111111L,
					1,
					111L,
					"https://live.stream.example/live/testR10000618.flv?auth_key=<AUTH_KEY>"
			)
	)
	// Shares the id, title and image with the first entry, but differs in its fourth argument and
	// adds two trailing arguments.
	array.add(
			Course(
					"8b741d0c73f14f71a82fd6b6781b1344",
					"小白投资训练营，投资初级课，小资金享受高回报",
					"https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2137980516,2742917108&fm=26&gp=0.jpg",
					2,
					System.currentTimeMillis() - 1000L,
					111111L,
					1,
					111L,
					"https://live.stream.example/live/testR10000618.flv?auth_key=<AUTH_KEY>",
					1,
					"https://vod.stream.example/61a6c34d424044cb9b4a6f90f763b2bc/278fdcf06fda473d84ffd629cea95918-7b42aecd7a3a6f07d7e2612267034689-sd.mp4?auth_key=<AUTH_KEY>"
			)
	)
	return array
}
