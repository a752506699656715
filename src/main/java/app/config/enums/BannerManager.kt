/*
 * Each nested object only repeats values kept in the same package's ActivityType, ActivityStatus,
 * BannerPosition, ShownStatus, SortOrder and SortDirection, so each value is defined in a single
 * place.
 */
package app.config.enums

/** The banner request values, grouped under the names the banner callers use. */
object BannerManager {
    object BannerType {
        val ACTIVITY_TYPE = ActivityType.ACTIVITY_TYPE
        val SPLASH_TYPE = ActivityType.SPLASH_TYPE
        val POPUP_TYPE = ActivityType.POPUP_TYPE
    }

    object BannerTimeStatus {
        val ACTIVITY_STATUS_FUTURE = ActivityStatus.ACTIVITY_STATUS_FUTURE
        val ACTIVITY_STATUS_NOW = ActivityStatus.ACTIVITY_STATUS_NOW
        val ACTIVITY_STATUS_PAST = ActivityStatus.ACTIVITY_STATUS_PAST
    }

    /**
     * BannerTime is the same object as BannerTimeStatus, under a second name.
     */
    val BannerTime = BannerTimeStatus

    object BannerPosition {
        /**
         * The full name is needed because this nested BannerPosition would otherwise hide the
         * top-level one.
         */
        val HOME_PAGE_BANNER = app.config.enums.BannerPosition.HOME_PAGE_BANNER
        val FINANCE_TOP_BANNER = app.config.enums.BannerPosition.FINANCE_TOP_BANNER
        val COURSE_VIP_QUESTION = app.config.enums.BannerPosition.COURSE_VIP_QUESTION
        val ME_PAGE_BANNER = app.config.enums.BannerPosition.ME_PAGE_BANNER
    }

    object BannerStatus {
        val SHOWN_STATUS = ShownStatus.SHOWN_STATUS
    }

    object BannerOrder {
        val SORT_ORDER = SortOrder.SORT_ORDER
    }

    object BannerDirection {
        val ASC_DIRECTION = SortDirection.ASC_DIRECTION
        val DESC_DIRECTION = SortDirection.DESC_DIRECTION
    }
}
