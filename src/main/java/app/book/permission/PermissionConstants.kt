/*
 * Holds the pair of external storage read and write permissions, exposed through a read-only
 * getter.
 */
package app.book.permission

import android.Manifest

/**
 * Description: 常量
 */
object PermissionConstants {

    val storagePermissions: Array<out String>
        get() = STORAGE_PERMISSIONS

    private val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
