/*
 * Holds a list screen's paging flags and a fixed page size of 20.
 */
package ui.binding

class ListState {

    val pageSize = 20

    var isRefreshing = false
        set(value) {}

    var isLoadFailed = false
        set(value) {}

    var isHasMore = false
        set(value) {
            field = value

        }
}
