package com.soltetec.quotes

import android.app.Application

import app.module.loader.AppModule

/**
 * Both lifecycle hooks are empty, so this module does no setup or teardown of its own.
 */
class QuoteApplication : AppModule() {

    override fun onCreate(application: Application?) {}

    override fun onTerminate(application: Application) {}

}
