package app.stock.yingmi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs2.DelegatingKvStore

/** The fund partner's (YingMi) access token, as the finance SDK stored it ("" when there is none). */
class YingMiRepository {
    fun getYingMiToken(): LiveData<String> =
        MutableLiveData(DelegatingKvStore("finance_file_name").getString("finance_token", ""))
}
