/*
 * Hands out one shared DAO service instance per service interface, creating each implementation
 * lazily on its first request. getService reads the ConcurrentHashMap without locking. Only on a
 * miss does it take the class lock, check again and build the matching implementation, so
 * concurrent first callers end up with the same object. Five interfaces are recognized, and any
 * other class yields null. DaoElementListener is a callback contract declared here that this class
 * does not use.
 */
package android.slc.db_objectbox.core;

import android.slc.db_objectbox.sys.service.CsConfigDaoService;
import android.slc.db_objectbox.sys.service.CsDictDataDaoService;
import android.slc.db_objectbox.sys.service.CsDictTypeDaoService;
import android.slc.db_objectbox.sys.service.CsStateDaoService;
import android.slc.db_objectbox.sys.service.DaoService;
import android.slc.db_objectbox.sys.service.imp.CsConfigDaoServiceImp;
import android.slc.db_objectbox.sys.service.imp.CsDictDataDaoServiceImp;
import android.slc.db_objectbox.sys.service.imp.CsDictTypeDaoServiceImp;
import android.slc.db_objectbox.sys.service.imp.CsStateDaoServiceImp;
import android.slc.db_objectbox.user.service.UserDaoService;
import android.slc.db_objectbox.user.service.imp.UserDaoServiceImp;

import java.util.concurrent.ConcurrentHashMap;

public class DaoMaster
{
    /**
     * Cache from service interface class to its single implementation. Entries are added only
     * inside the synchronized block and are never removed.
     */
    private static final ConcurrentHashMap<Class, DaoService> serviceMap = new ConcurrentHashMap<Class, DaoService>();

    /**
     * Listener for DAO element changes
     */
    public static interface DaoElementListener<T>
    {
        /**
         * Called after an object has been put
         */
        public void onPut(int elasticity, T element);

        /**
         * Called when an object is removed
         */
        public void onRemove(int elasticity, T element);

        /**
         * Called when all operations are complete
         */
        public void onComplete();
    }

    /**
     * Gets the DAO service for the given interface, creating it on first use
     *
     * @param serviceClass service interface
     * @return dao service, or null if the interface is unknown
     */
    public static <T extends DaoService> T getService(Class<T> serviceClass)
    {
        // Fast path: once a service is cached, callers return here without taking the lock.
        T service = (T) serviceMap.get(serviceClass);
        if (service == null)
        {
            synchronized (DaoMaster.class)
            {
                //二次校验
                service = (T) serviceMap.get(serviceClass);
                if (service == null)
                {
                    // Picks the implementation by exact interface class. Passing an implementation
                    // class or a subinterface matches none of these branches.
                    if (serviceClass.equals(CsDictTypeDaoService.class))
                        service = (T) new CsDictTypeDaoServiceImp();
                    else if (serviceClass.equals(CsDictDataDaoService.class))
                        service = (T) new CsDictDataDaoServiceImp();
                    else if (serviceClass.equals(CsStateDaoService.class))
                        service = (T) new CsStateDaoServiceImp();
                    else if (serviceClass.equals(CsConfigDaoService.class))
                        service = (T) new CsConfigDaoServiceImp();
                    else if (serviceClass.equals(UserDaoService.class))
                        service = (T) new UserDaoServiceImp();

                    // An unknown interface leaves service null and nothing is cached, so every
                    // later call for it takes the lock again and still returns null.
                    if (service != null) serviceMap.put(serviceClass, service);
                }
            }
        }
        return service;
    }

}
