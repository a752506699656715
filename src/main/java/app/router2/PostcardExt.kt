/*
 * Navigates the postcard and casts the result to a Fragment; this throws if the route yields null
 * or another type.
 */
package app.router2

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard

/**
 * Description:
 * 转为Fragment
 */
fun Postcard.asFragment(): Fragment {
    return this.navigation() as Fragment
}
