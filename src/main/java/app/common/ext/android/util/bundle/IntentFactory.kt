/*
 * Every bundle method ends in createBundle, which uses androidx bundleOf, so each value must be a
 * type a Bundle can hold; any other type throws IllegalArgumentException. Every intent method ends
 * in create, which puts such a bundle as extras on an explicit intent for cls. The web page
 * intents are built by WebViewLauncher.
 */
package app.common.ext.android.util.bundle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.web.bridge.WebViewLauncher

/** Builds activity intents and fragment argument bundles from key to value pairs. */
object IntentFactory {
    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = createBundle(*pairs)
    @JvmStatic fun get(vararg pairs: Pair<String, Any?>): Bundle = createBundle(*pairs)
    /**
     * Despite its name, this returns a Bundle, the same one createBundle builds.
     */
    @JvmStatic fun intentOf(vararg pairs: Pair<String, Any?>): Bundle = createBundle(*pairs)

    /**
     * JvmOverloads also gives Java callers a create(context, cls) that adds no extras.
     */
    @JvmStatic @JvmOverloads
    fun create(context: Context, cls: Class<*>, args: Array<out Pair<String, Any?>> = emptyArray()): Intent =
        Intent(context, cls).putExtras(createBundle(*args))

    /**
     * On the JVM the vararg overload takes the same Pair array, so the two signatures would clash;
     * the JvmName keeps them apart.
     */
    @JvmStatic @JvmName("createIntentOf")
    fun createIntent(context: Context, cls: Class<*>, args: Array<out Pair<String, Any?>>): Intent = create(context, cls, args)
    @JvmStatic fun createIntent(context: Context, cls: Class<*>, vararg args: Pair<String, Any?>): Intent = create(context, cls, args)
    @JvmStatic fun newIntent(context: Context, cls: Class<*>, vararg args: Pair<String, Any?>): Intent = create(context, cls, args)
    @JvmStatic fun getIntents(context: Context, cls: Class<*>, vararg args: Pair<String, Any?>): Intent = create(context, cls, args)

    /** Opens the url in the app's web page. */
    @JvmStatic fun createUrlIntent(context: Context, url: String): Intent = WebViewLauncher.newUrlIntent(context, url)

    /**
     * The context may be null here; it is passed to WebViewLauncher as given.
     */
    @JvmStatic
    fun newNewsDetailIntent(context: Context?, newsId: String, codes: String?, contentType: String?, organization: String?,
                            author: String?, source: String, title: String?): Intent =
        WebViewLauncher.newNewsDetailIntent(context, newsId, codes, contentType, organization, author, source, title)
}
