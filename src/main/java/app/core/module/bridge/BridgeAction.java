package app.core.module.bridge;

/**
 * The native handlers a WebViewFragment registers on its bridge, each under its handler name.
 */
public enum BridgeAction {
    /** {"url", "title"}: opens a web page in a new screen, or an app link through the router. */
    NAVIGATE("ytx:navigate"),
    /** {"event", "properties"}: records an analytics event. */
    ANALYTICS("ytx:track"),
    /** ShareData: shows the share dialog for its data. */
    SHARE("ytx:share"),
    /** Closes the page's screen. */
    DESTROY("ytx:close"),
    /** {"type", "value", "imageUrl", "params"}: one ActionType, run by ActionHandler. */
    ACTION("ytx:action"),
    /** ShareData: shares its data to WeChat as a mini program page. */
    WECHAT("ytx:wechat"),
    /** The session ended elsewhere: the user data is reset as for an expired token. */
    OFFLINE("ytx:offline");

    private final String handlerName;

    BridgeAction(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandlerName() {
        return handlerName;
    }
}
