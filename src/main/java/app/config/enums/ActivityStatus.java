/*
 * Names three activity time states, each carrying its string code in the public type field.
 */
package app.config.enums;

public enum ActivityStatus {

    ACTIVITY_STATUS_FUTURE("FUTURE"),
    ACTIVITY_STATUS_NOW("NOW"),
    ACTIVITY_STATUS_PAST("PAST");

    public String type;

    ActivityStatus(String type) {
        this.type = type;
    }
}
