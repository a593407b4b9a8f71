/*
 * An entity with a Serializable id. DbEntityMapper stores each entity under that id's toString
 * text.
 */
package android.slc.db.entity;

import java.io.Serializable;

public interface IDbEntity<T extends Serializable> extends Serializable {
    T getEId();

    void setEId(T _id);
}
