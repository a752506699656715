package com.soltetec.finance

import android.app.Application
import app.module.loader.AppModule
import finance.api.provider.FinanceDomainProvider

class FinanceApplication : AppModule() {

    override fun onCreate(application: Application?) {

    }

    /**
     * onCreate does nothing. On terminate, reset is called on a new FinanceDomainProvider
     * instance.
     */
    override fun onTerminate(application: Application) {
        FinanceDomainProvider().reset()
    }
}
