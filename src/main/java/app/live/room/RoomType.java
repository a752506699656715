package app.live.room;

import common.DomainKey;

/**
 * Kinds of live room; each constant is also a DomainKey.
 */
public enum RoomType implements DomainKey {

    COURSE,
    NEW_LIVE;

    RoomType() {
    }
}
