/*
 * Empty class with no fields or methods.
 */
package android.slc.bizapi.dynamics.search;

public class SearchBean {

}
