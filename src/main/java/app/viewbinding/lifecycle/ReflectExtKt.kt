/*
 * Looks up the public inflate(LayoutInflater) method of a binding class.
 */
package app.viewbinding.lifecycle

import android.view.LayoutInflater
import java.lang.reflect.Method

fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)
