package app.core.permission.request.rx

import android.content.Context
import app.permission.PermissionChecker

object PermissionRequest {
    /** Requests runtime permissions from this context (see PermissionChecker). */
    @JvmStatic fun with(context: Context): PermissionChecker = PermissionChecker.of(context)
}
