/*
 * Lists the four states a page layer can show.
 */
package ui.state

enum class ViewState {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
