/*
 * Keeps one course detail in memory as JSON text through a lazily created shared instance:
 * saveBean serialises a CourseDetailBean into currentJson, obtainBean parses that text into a new
 * bean, and clear drops it.
 */
package com.soltetec.base.data.course

import logging.Logger
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class SaveCourseInfoJsonManager {

    var currentJson: String? = null

    companion object {

        /**
         * Volatile so that a thread which skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: com.soltetec.base.data.course.SaveCourseInfoJsonManager? = null

        private fun setInstance(instance: com.soltetec.base.data.course.SaveCourseInfoJsonManager?) {
            this.instance = instance
        }

        fun getInstance(): com.soltetec.base.data.course.SaveCourseInfoJsonManager? {
            if (null == instance) {
                synchronized(com.soltetec.base.data.course.SaveCourseInfoJsonManager::class.java) {
                    // Checked again inside the lock so that two threads racing past the first test
                    // create only one manager.
                    if (null == instance) {
                        instance = com.soltetec.base.data.course.SaveCourseInfoJsonManager()
                    }
                }
            }
            return instance
        }
    }

    fun clear() {
        currentJson = null
    }

    fun obtainBean() : CourseDetailBean? {
        var bean: CourseDetailBean? = null
        try {
            // Each call parses the stored text again; any parse failure is logged and the method
            // returns null instead of throwing.
            bean = NBSGsonInstrumentation.fromJson(Gson(), currentJson, CourseDetailBean::class.java)
        } catch (e: Exception) {
            Logger.debug("CourseDetailBean obtainBean error = $e")
        }
        return bean
    }

    fun saveBean(bean: CourseDetailBean) {
        try {
            currentJson = NBSGsonInstrumentation.toJson(Gson(), bean)
        } catch (e: Exception) {
            currentJson = null
            Logger.debug("CourseDetailBean saveBean error = $e")
        }
    }

}
