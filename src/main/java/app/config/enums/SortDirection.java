/*
 * Two sort directions, each carrying its uppercase keyword in direction.
 */
package app.config.enums;

public enum SortDirection {

    ASC_DIRECTION("ASC"),
    DESC_DIRECTION("DESC");

    public String direction;

    SortDirection(String direction) {
        this.direction = direction;
    }
}
