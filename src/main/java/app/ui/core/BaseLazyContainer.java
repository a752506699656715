/*
 * Adds empty onShow and onHide hooks for subclasses to override.
 */
package app.ui.core;

public class BaseLazyContainer<M, V> extends BaseContainer<M, V> {
    public void onShow() {
    }

    public void onHide() {

    }
}
