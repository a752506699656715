/*
 * Records the sensors analytics event for entering the licai page.
 */
package app.licai

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object LicaiTracker {
    fun trackEnterLicaiPage() {
        SensorsBaseEvent.onEvent("enter_licai_page")
    }
}
