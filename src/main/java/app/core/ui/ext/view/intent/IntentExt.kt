package app.core.ui.ext.view.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.ext.android.util.bundle.IntentFactory

/** An intent for activity T carrying the given extras. */
inline fun <reified T : Activity> Context.createIntent(vararg extras: Pair<String, Any?>): Intent =
    IntentFactory.create(this, T::class.java, extras)
