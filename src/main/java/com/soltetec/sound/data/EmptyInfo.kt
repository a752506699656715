/*
 * Declares EmptyInfo, a class with no properties or behaviour.
 */
package com.soltetec.sound.data

class EmptyInfo()
