/*
 * Contract for one startup step that is run through init().
 */
package app.init

interface Initializer{
    fun init()
}
