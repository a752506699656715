package com.soltetec.news

import android.app.Application
import app.module.loader.AppModule
import news.provider.NewsStatistics

class NewsApplication : AppModule() {


    override fun onCreate(application: Application?) {
        // Registers the news server domain (ServerType.NewsApi) as soon as this module is created.
        NewsStatistics().resetDomains()
    }

    override fun onTerminate(application: Application?) {
    }

}
