/*
 * Maps three activity kinds to string codes stored in the public type field.
 */
package app.config.enums;

public enum ActivityType {

    ACTIVITY_TYPE("BANNER"),
    SPLASH_TYPE("MARKETING"),
    POPUP_TYPE("POPUP");

    public String type;

    ActivityType(String type) {
        this.type = type;
    }
}
