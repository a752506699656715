package app.core.live.room.api

import app.live.api.LiveRoomApi
import live.room.api.ApiFactory

/** The live room's API, on the course server. */
object LiveApiFactory {
    val courseLiveApi: LiveRoomApi
        get() = ApiFactory.api
}
