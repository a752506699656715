/*
 * Module entry point that initializes the course module when the application is created;
 * termination does nothing.
 */
package com.soltetec.course

import android.app.Application
import app.course.CourseModule
import app.module.loader.AppModule

class CourseApplication : AppModule(){

    override fun onCreate(application: Application?) {
        CourseModule().init()
    }

    override fun onTerminate(application: Application?) {
    }
}
