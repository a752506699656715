/*
 * Lists five banner placements, each holding its position key string in a public field.
 */
package app.config.enums;

public enum BannerPosition {

    HOME_PAGE_BANNER("hyc_app_banner_new"),
    HOME_PAGE_BANNER_SH("hyc_APP_shbanner"),
    FINANCE_TOP_BANNER("hyc_banner_lc"),
    COURSE_VIP_QUESTION("hyc_app_vip_questionnaire"),
    ME_PAGE_BANNER("hyc_app_wdbanner");

    public String position;

    BannerPosition(String position) {
        this.position = position;
    }
}
