package android.slc.db_objectbox.sys.service;

/**
 * The operations every DAO service offers on its box.
 */
public interface DaoService<T> {
    /**
     * @return the stored object with this id, or null
     */
    T get(long id);

    /**
     * Inserts the object, or updates it when its id is already stored.
     *
     * @return the id of the object within its box
     */
    long put(T entity);
}
