/*
 * Single constant holding the lowercase string sort in its order field.
 */
package app.config.enums;

public enum SortOrder {

    SORT_ORDER("sort");

    public String order;

    SortOrder(String order) {
        this.order = order;
    }
}
