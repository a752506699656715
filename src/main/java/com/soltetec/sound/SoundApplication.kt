package com.soltetec.sound

import android.app.Application
import app.module.loader.AppModule

class SoundApplication : AppModule() {

    /**
     * The module needs no setup when it is created.
     */
    override fun onCreate(application: Application?) {

    }

    override fun onTerminate(application: Application?) {}
}
