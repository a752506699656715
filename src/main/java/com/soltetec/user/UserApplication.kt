package com.soltetec.user

import android.app.Application

import app.module.loader.AppModule
import app.user.net.H5UrlProvider
import app.user.net.ServerDomainUrls

class UserApplication : AppModule() {
    /**
     * Registers the user server domain and the H5 page URL map as soon as this module is created.
     */
    override fun onCreate(application: Application?) {
        H5UrlProvider().resetUrls()
        ServerDomainUrls().applyUrlMap()
    }

    override fun onTerminate(application: Application) {
    }
}
