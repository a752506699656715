package com.soltetec.finance

import android.app.Application
import app.module.loader.AppModule
import finance.api.provider.FinanceDomainProvider

class FinanceApplication : AppModule() {

    /**
     * Registers the finance server domain (FinanceServerType) before any FinanceApi call.
     */
    override fun onCreate(application: Application?) {
        FinanceDomainProvider().reset()
    }

    override fun onTerminate(application: Application) {
    }
}
