package com.soltetec.user

import android.app.Application

import app.module.loader.AppModule
import app.user.net.H5UrlProvider
import app.user.net.ServerDomainUrls

class UserApplication : AppModule() {
    override fun onCreate(application: Application?) {

    }

    /**
     * On terminate, H5 URLs are reset and the server domain URL map is applied again.
     */
    override fun onTerminate(application: Application) {
        H5UrlProvider().resetUrls()
        ServerDomainUrls().applyUrlMap()
    }
}
