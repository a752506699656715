/*
 * Declares an ARouter provider with one call, attachNewsFragment, taking a nullable Fragment.
 */
package com.soltetec.base.routerService

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface NewsRouterService : IProvider {

     fun attachNewsFragment(fragment: Fragment?)
}
