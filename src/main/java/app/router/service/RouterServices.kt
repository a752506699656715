/*
 * Gives each module's router service a nullable companion property whose getter reads a private
 * Lazy that resolves an ARouterHelper postcard path on first access. Kotlin's lazy caches whatever
 * the first read yields, null included, so a module found absent is not looked up again while the
 * process lives. Two resolution styles appear: a single nullable cast, and a null test followed by
 * a second lookup and a non-null cast. The user property sits on top of userRouter and substitutes
 * a new User when no user is available.
 */
package app.router.service

import app.router2.ARouterHelper
import com.soltetec.base.routerService.AppRouterService
import com.soltetec.base.routerService.CourseLiveRouterService
import com.soltetec.base.routerService.CourseRouterService
import com.soltetec.base.routerService.HomeRouterService
import com.soltetec.base.routerService.IFinanceRouterService
import com.soltetec.base.routerService.ILiveNewsRouterService
import com.soltetec.base.routerService.IShareRouterService
import com.soltetec.base.routerService.ISoundFloatRouterService
import com.soltetec.base.routerService.ISoundRouterService
import com.soltetec.base.routerService.LiveCourseRouterService
import com.soltetec.base.routerService.LiveMicroRouterService
import com.soltetec.base.routerService.LiveRouterService
import com.soltetec.base.routerService.AlriVanRouterService
import com.soltetec.base.routerService.NewsRouterService
import com.soltetec.base.routerService.UIframeworkRouterService
import com.soltetec.base.routerService.UserRouterService
import com.sina.ggt.httpprovider.data.User

/**
 *  Module service
 */
class RouterServices {

    /**
     * Getters refer to the private lazies declared further down; that works because a getter body
     * runs only when called, after the companion has initialized them.
     */
    companion object {
        /**
         * Not cached: each read asks userRouter again and, if the service or its getUser() result
         * is null, builds a new User, so callers never get null but two reads may return different
         * objects.
         */
        val user: User get() = userRouter?.getUser() ?: User()

        val alriVanRouter: AlriVanRouterService?
            get() = alriVanService.value

        @JvmStatic
        val homeRouter: HomeRouterService?
            get() = homeService.value

        @JvmStatic
        val appRouter: AppRouterService?
            get() = appService.value

        val courseLiveRouter: CourseLiveRouterService?
            get() = courseLiveService.value

        val courseRouter: CourseRouterService?
            get() = courseService.value

        val financeRouter: IFinanceRouterService?
            get() = financeService.value

        val liveCourseRouter: LiveCourseRouterService?
            get() = liveCourseService.value

        val liveMicroRouter: LiveMicroRouterService?
            get() = liveMicroService.value

        @JvmStatic
        val liveNewsRouter: ILiveNewsRouterService?
            get() = liveNewsService.value

        @JvmStatic
        val liveRouter: LiveRouterService?
            get() = liveService.value

        val shareRouter: IShareRouterService?
            get() = shareService.value

        @JvmStatic
        val soundFloatRouter: ISoundFloatRouterService?
            get() = soundFloatService.value

        @JvmStatic
        val soundRouter: ISoundRouterService?
            get() = soundService.value

        @JvmStatic
        val uiframeworkRouter: UIframeworkRouterService?
            get() = uiframeworkService.value

        @JvmStatic
        val userRouter: UserRouterService?
            get() = userService.value

        val newsRouter: NewsRouterService?
            get() = newsService.value

        /**
         * Default lazy is synchronized, so concurrent first reads run this block once. A null
         * first lookup caches null; otherwise the route is resolved a second time and cast to the
         * non-null type, which throws if that result is null or of another type.
         */
        private val liveService = lazy {
            if (ARouterHelper.buildPostcard("/liveComponent/service/liveService").navigation() != null) {
                ARouterHelper.buildPostcard("/liveComponent/service/liveService").navigation() as LiveRouterService
            } else {
                null
            }
        }
        /**
         * Single-lookup style: a cast to a nullable target turns a missing service into null,
         * while an object of another type still throws ClassCastException on first read.
         */
        private val courseService = lazy {
            ARouterHelper.buildPostcard("/courseComponent/service/courseService").navigation() as CourseRouterService?
        }
        /**
         * Same test-then-resolve-again style as liveService.
         */
        private val appService = lazy {
            if (ARouterHelper.buildPostcard("/appModule/service/appService").navigation() != null) {
                ARouterHelper.buildPostcard("/appModule/service/appService").navigation() as AppRouterService
            } else {
                null
            }
        }
        /**
         * The route sits under the course component although the service type is the course-live
         * one.
         */
        private val courseLiveService = lazy {
            if (ARouterHelper.buildPostcard("/courseComponent/service/courseLive").navigation() != null) {
                ARouterHelper.buildPostcard("/courseComponent/service/courseLive").navigation() as CourseLiveRouterService
            } else {
                null
            }
        }
        private val shareService = lazy {
            if (ARouterHelper.buildPostcard("/shareComponent/service/shareService").navigation() != null) {
                ARouterHelper.buildPostcard("/shareComponent/service/shareService").navigation() as IShareRouterService
            } else {
                null
            }
        }
        /**
         * Single-lookup style like courseService.
         */
        private val financeService = lazy {
            ARouterHelper.buildPostcard("/financeComponent/service/financeService").navigation() as IFinanceRouterService?
        }
        private val liveCourseService = lazy {
            ARouterHelper.buildPostcard("/liveComponent/service/liveCourseService").navigation() as LiveCourseRouterService?
        }
        private val liveMicroService = lazy {
            ARouterHelper.buildPostcard("/liveComponent/service/liveMicroService").navigation() as LiveMicroRouterService?
        }
        private val liveNewsService = lazy {
            if (ARouterHelper.buildPostcard("/liveNews/service/liveNews").navigation() != null) {
                ARouterHelper.buildPostcard("/liveNews/service/liveNews").navigation() as ILiveNewsRouterService
            } else {
                null
            }
        }
        /**
         * Backs alriVanRouter through a homeComponent route distinct from the one homeService
         * uses.
         */
        private val alriVanService = lazy {
            ARouterHelper.buildPostcard("/homeComponent/service/homeMicroService").navigation() as AlriVanRouterService?
        }

        private val soundFloatService = lazy {
            ARouterHelper.buildPostcard("/soundComponent/service/float").navigation() as ISoundFloatRouterService?
        }
        private val soundService = lazy {
            ARouterHelper.buildPostcard("/soundComponent/service/soundService").navigation() as ISoundRouterService?
        }
        /**
         * Test-then-resolve-again style; its cached value is what uiframeworkRouter returns.
         */
        private val uiframeworkService = lazy {
            if (ARouterHelper.buildPostcard("/uiframework/service/uiframework").navigation() != null) {
                ARouterHelper.buildPostcard("/uiframework/service/uiframework").navigation() as UIframeworkRouterService
            } else {
                null
            }
        }
        private val homeService = lazy {
            ARouterHelper.buildPostcard("/homeComponent/service/homeService").navigation() as HomeRouterService?
        }
        /**
         * The first read of user triggers this lookup through userRouter; once it has cached null,
         * user always falls back to new User objects.
         */
        private val userService = lazy {
            if (ARouterHelper.buildPostcard("/userComponent/service/userService").navigation() != null) {
                ARouterHelper.buildPostcard("/userComponent/service/userService").navigation() as UserRouterService
            } else {
                null
            }
        }
        /**
         * Single-lookup style; the value is null when the news route resolves to nothing.
         */
        private val newsService = lazy {
            ARouterHelper.buildPostcard("/newsComponent/service/newsService").navigation() as NewsRouterService?
        }
    }

}
