package app.init

/**
 * One startup step. Instances passed to AppInitializer.register run once at the end of start().
 */
internal interface Initializer{
    fun init()
}
