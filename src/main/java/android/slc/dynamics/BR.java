/*
 * Integer id constants, one per name, numbered from 0 (_all) to 9 in alphabetical order.
 */
package android.slc.dynamics;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int currentSelect = 2;
    public static final int fromtype = 3;
    public static final int hostActivity = 4;
    public static final int item = 5;
    public static final int list = 6;
    public static final int ownerView = 7;
    public static final int userShareVm = 8;
    public static final int vm = 9;
}
