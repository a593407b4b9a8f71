/*
 * Holds one store made by createDp in the constructor; createDp returns a DbSp unless it is
 * overridden.
 */
package android.slc.db.sp;

public abstract class DpManager {

    protected final DataPersistence<?> dp;

    protected DpManager(String spName) {
        dp = createDp(spName);
    }

    public DataPersistence<?> getDp() {
        return dp;
    }

    protected DataPersistence<?> createDp(String spName) {
        return new DbSp(spName);
    }

}
