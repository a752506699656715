package app.common.ui

import app.router.service.RouterServices

object FloatingPlayerCloser {
  fun closeFloatingPlayers() {
    // Each router may be absent; a missing one is simply skipped.
    RouterServices.getSoundFloatRouter()?.hideFloatView()
    RouterServices.getLiveRouter()?.refreshLive()
  }
}
