package com.soltetec.news

import android.app.Application
import app.module.loader.AppModule
import news.provider.NewsStatistics

class NewsApplication : AppModule() {


    override fun onCreate(application: Application?) {
        // Statistics are turned off as soon as this module is created.
        NewsStatistics().disable()
    }

    override fun onTerminate(application: Application?) {
    }

}
