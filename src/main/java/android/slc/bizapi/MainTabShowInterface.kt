/*
 * Contract for an object that reports which main tab index should be shown.
 */
package android.slc.bizapi

interface MainTabShowInterface {
    fun getShowIndex(): Int
}
