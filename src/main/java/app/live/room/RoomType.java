/*
 * Two room kinds, each usable wherever a DomainKey is expected.
 */
package app.live.room;

import lib.domain.config.DomainKey;

public enum RoomType implements DomainKey {

    COURSE,
    NEW_LIVE;

    RoomType() {
    }
}
