/*
 * Marker interface with no members, so implementers need provide nothing.
 */
package spot.contract

interface SpotListener
