package app.share

/** Share settings: the asset image used when a share has none of its own. */
object ShareUtil {
    var logo: String? = null
        private set

    @JvmStatic fun setLogo(assetName: String) { logo = assetName }
}
