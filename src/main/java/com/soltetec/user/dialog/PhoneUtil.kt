package com.soltetec.user.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the dialer with the number filled in. */
object PhoneUtil {
    fun dial(context: Context, number: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
