package live.room.model

class LiveRoomConstants
