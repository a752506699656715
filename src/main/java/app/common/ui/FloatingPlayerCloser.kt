/*
 * Hides the sound floating window and refreshes live state through optional routers.
 */
package app.common.ui

import app.router.service.RouterServices

object FloatingPlayerCloser {
  fun closeFloatingPlayers() {
    RouterServices.soundFloatRouter?.hideFloatView()
    RouterServices.liveRouter?.refreshLive()
  }
}
