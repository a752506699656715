/*
 * On each non-null banner update, asks the splash model to load the banner image into the
 * activity's splash image view.
 */
package com.soltetec.gliese.module.splash

import androidx.lifecycle.Observer
import com.soltetec.base.data.BannerData

class BannerObserver(
    private val model: SplashModel,
    private val activity: SplashActivity,
) : Observer<BannerData> {
    override fun onChanged(value: BannerData?) {
        if (value != null) {
            val target = activity.viewBinding.splashImage
            model.loadBannerImage(activity, target)
        }
    }
}
