package com.soltetec.home

import android.app.Application
import app.module.loader.AppModule
import home.domain.DomainConfig

class HomeApplication : AppModule(){
    override fun onCreate(application: Application?) {
        // Registers the home server domain (HomeServerType.HomeApi) before any HomeApi call.
        DomainConfig().reset()
    }

    override fun onTerminate(application: Application) {
    }
}
