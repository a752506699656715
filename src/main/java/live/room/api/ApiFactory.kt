/*
 * Creates the room API client once, on first access, from the server domain configured for the
 * course room type.
 */
package live.room.api

import app.live.api.LiveRoomApi
import app.live.room.RoomType
import com.sina.ggt.httpprovider.RetrofitFactory
import app.base.domain.DomainUtil

internal class ApiFactory {

    companion object {

        val api: LiveRoomApi by lazy {
            RetrofitFactory.createRetrofitASync(
                DomainUtil.getServerDomain(RoomType.COURSE)).create(LiveRoomApi::class.java)
        }
    }

}
