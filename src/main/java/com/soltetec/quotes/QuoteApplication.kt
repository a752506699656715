package com.soltetec.quotes

import android.app.Application

import app.module.loader.AppModule
import com.soltetec.quotes.api.QuoteDomainConfig

/**
 * Registers the quotes server domain when the module is created; nothing is torn down.
 */
class QuoteApplication : AppModule() {

    override fun onCreate(application: Application?) {
        QuoteDomainConfig().reset()
    }

    override fun onTerminate(application: Application) {}

}
