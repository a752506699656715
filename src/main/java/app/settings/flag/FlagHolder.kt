/*
 * The Boolean constructor parameter has no val, so no property exists.
 */
package app.settings.flag

class FlagHolder(flag: Boolean)
