package android.slc.db_objectbox.sys.service.imp;

import android.slc.db.entity.IDbBase;
import android.slc.db_objectbox.sys.service.DaoService;

import io.objectbox.Box;

/**
 * Box-backed DAO; subclasses give the box and may complete an entity in checkEntity before it is
 * put.
 */
public abstract class DaoServiceImp<T> implements DaoService<T> {

    public abstract Box<T> getBox();

    protected abstract String getEntityName();

    /**
     * Stamps the create time of a new entity, and the update time of one that has an id.
     */
    protected void checkEntity(T entity) {
        if (entity instanceof IDbBase) {
            IDbBase dbEntity = (IDbBase) entity;
            if (dbEntity.get_createTime() == null) {
                dbEntity.set_createTime(System.currentTimeMillis());
            }
            if (getBox().getId(entity) != 0) {
                dbEntity.set_updateTime(System.currentTimeMillis());
            }
        }
    }

    @Override
    public T get(long id) {
        return getBox().get(id);
    }

    @Override
    public long put(T entity) {
        checkEntity(entity);
        return getBox().put(entity);
    }
}
