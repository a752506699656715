/*
 * Event carrying a course's source, curseNo and title, all reassignable.
 */
package com.soltetec.base.data.event

class CommonCourseStatusEvent(var source: String, var curseNo: String, var title: String)
