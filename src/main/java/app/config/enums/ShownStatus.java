/*
 * Holds a single status constant whose string is kept in status.
 */
package app.config.enums;

public enum  ShownStatus {

    SHOWN_STATUS("SHOWN");

    public String status;

    ShownStatus(String status) {
        this.status = status;
    }
}
