package com.soltetec.news

import android.app.Application
import app.domain.DomainConfig
import app.domain.PageType
import app.module.loader.AppModule
import news.provider.NewsStatistics

class NewsApplication : AppModule() {


    override fun onCreate(application: Application?) {
        // Registers the news server domain (ServerType.NewsApi) and the article page as soon as this module is created.
        NewsStatistics().resetDomains()
        DomainConfig.addUrls(mapOf(PageType.INFORMATION_ARTICLE_DETAIL to "https://h5.example/hyc-app-h5/newsDetail.html?newsId=%s&token=%s&columnCode=%s&subjectId=%s&subjectName=%s&source=%s&showFollowResearch=%s&visitor=%s"), false)
    }

    override fun onTerminate(application: Application?) {
    }

}
