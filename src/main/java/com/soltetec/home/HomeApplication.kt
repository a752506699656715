package com.soltetec.home

import android.app.Application
import app.module.loader.AppModule
import home.domain.DomainConfig

class HomeApplication : AppModule(){
    override fun onCreate(application: Application?) {

    }

    override fun onTerminate(application: Application) {
        // Domain settings are reset only on terminate. onCreate does no setup.
        DomainConfig().reset()
    }
}
