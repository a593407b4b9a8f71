/*
 * A generic repository over a String-keyed in-memory map that an implementation supplies through
 * getAllPrivate. Persistence is delegated to synchronousData and change events to the notify
 * methods. Writes stamp IDbBase audit times through checkEntity, store each entity under its id
 * text and then call synchronousData; the Notify variants also send put, update or remove lists.
 * Reads pass stored entities through BeanCompatUtil into the entity class resolved from the
 * implementing class's generic superclass.
 */
package android.slc.db.service;

import android.slc.adapter.PageModel;
import android.slc.db.entity.IDbBase;
import android.slc.db.entity.IDbEntity;
import android.slc.db.exception.DbEntityServiceException;
import android.slc.hutool.compat.core.util.BeanCompatUtil;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ArrayUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface DbEntityMapper<T extends IDbEntity<? extends Serializable>> {


    /**
     * A plain annotation type that holds the action codes as constants and also marks the int
     * values carrying them; nothing here checks that a value is one of the four.
     */
    @interface Action {
        int ALL = -100;//所有操作
        int PUT = -101;//存入操作
        int UPDATE = -102;//更新操作(id覆盖)
        int DELETE = -103;//删除操作
    }

    /**
     * Uses type argument 0, so the implementing class must extend a parameterized superclass whose
     * first type argument is the entity class.
     */
    default Class<T> getThisEntityClass() {
        return getThisEntityClass(0);
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
    default Class<T> getThisEntityClass(int position) {
        Type type = getClass().getGenericSuperclass();
        // Only the direct superclass is inspected. A class that implements this interface directly
        // on top of a non-generic superclass ends up here.
        if (!(type instanceof ParameterizedType)) {
            throw new DbEntityServiceException("没有实现泛型");
        }
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        Type argumentT;
        // An index past the type arguments becomes the service exception instead of an array
        // error.
        try {
            argumentT = types[position];
        }catch (ArrayIndexOutOfBoundsException e) {
            throw new DbEntityServiceException("泛型丢失");
        }
        return (Class<T>) argumentT;
    }


    /**
     * Stamps each entity and stores it under its id text, then syncs once for the whole batch. No
     * events are sent. A null id throws at toString after earlier entities are already in the map
     * but before any sync.
     */
    default void put(Collection<T> information) {
        Map<String, T> dao = getAllPrivate();
        CollectionUtils.forAllDo(information, (index, iDbEntity) -> {
            checkEntity(iDbEntity);
            dao.put(iDbEntity.getEId().toString(), iDbEntity);
        });
        synchronousData();
    }

    /**
     * Splits entities into new and existing, writes each one, then announces them. Each write goes
     * through put(T), so every entity triggers its own sync.
     */
    default void putNotify(Collection<T> information) {
        if (information == null || information.isEmpty()) {
            return;
        }
            final List<T> updateList = new ArrayList<>();
            final List<T> putList = new ArrayList<>();


            for (final T iDbEntity : information) {
                Serializable id = getId(iDbEntity);

                // This check runs before the write, because afterwards the entity is always found
                // and every entity would be reported as an update.
                if (id == null || getById(id) == null) {
                    put(iDbEntity);
                    putList.add(iDbEntity);
                } else {
                    put(iDbEntity);
                    updateList.add(iDbEntity);
                }

            }

            // Updates are announced before puts, and both lists are sent even when empty.
            notifyUpdate(updateList);
            notifyPut(putList);
    }

    /**
     * A null or empty array is ignored. Otherwise the array is handled as one batch with a single
     * sync.
     */
    default void put(T...information) {
        if (ArrayUtil.isEmpty(information)) {
            return;
        }
        put(Arrays.asList(information));
    }
    default void putNotify(T ...information) {
        if (ArrayUtil.isEmpty(information)) {
            return;
        }
        putNotify(Arrays.asList(information));
    }




    /**
     * Returns the entity's id, or null without syncing when the entity is null. Both branches
     * store the same way, so an existing entry is simply overwritten.
     */
    default Serializable put(T information) {
        if(information == null){//数据空
            return null;//无法添加到表格中
        }
        Map<String, T> dao = getAllPrivate();

        // This lookup uses the raw id object; see the key rule at getById.
        T oldInformation = dao.get(information.getEId());
        // checkEntity runs before the write so that its getId lookup still shows whether the id
        // was already stored, which decides whether updateTime is set.
        checkEntity(information);
        if (oldInformation != null) {
            dao.put(information.getEId().toString(), information);
        }else {
            dao.put(information.getEId().toString(), information);
        }
        synchronousData();
        return information.getEId();

    }

    default Serializable putNotify(T information) {
        if (information == null) {// 数据空
            return null;// 无法添加到表格中
        }

        // Computed before put, since afterwards getId would always find the entity.
        boolean isUpdate =  getId(information) != null;

        Serializable id = put(information);
        if (isUpdate) {
            notifyUpdate(information);//通知更新
        } else {
            notifyPut(information);//通知插入
        }


        return id;
    }

    /**
     * Returns the stored match's id rather than the argument's. It returns null when the entity,
     * its id or a stored match is missing, and the insert-versus-update decisions rely on that.
     */
    default Serializable getId(T information) {

        if (information == null || information.getEId() == null) {
            return null;
        }

        T item = getById(information.getEId());
        if (item == null) {
            return null;
        }
        return item.getEId();
    }



    default T getById(Serializable id) {
        return getById(id, null);
    }
    /**
     * 传入数据,找到ID相同的数据,并且返回。
     *
     * @param id 要传入的数据
     */
    default<S extends Serializable> T getById(S id, final OnCreateListener<T,S > create) {
        if(id == null){//数据空
            return null;//无法查找到数据
        }
        Map<String, T> dao = getAllPrivate();
        // Keys are String while id may be, say, a Long. A plain HashMap would never match Long 5
        // to "5", whereas a DbLinkedHashMap converts the key first. The same rule applies to
        // getByIds and removeById.
        T information = dao.get(id);//通过键查找到单个的数据
        if (information == null
                && create != null
                ) {
            information = create.onCreate(id);
            put(information);
        }

        return BeanCompatUtil.copyProperties(information,getThisEntityClass());//度表格中的数据进行拷贝
    }

    /***
     * 从表格中，根据关键字来提取多组数据
     * @param ids 多组关键词。例 xxx,xxa,xxxx
     * @return 负责的数据
     */
    default List<T> getByIds(final Collection<? extends Serializable> ids) {
        Map<String, T> dao = getAllPrivate();
        final List<T> information = new ArrayList<>();

        CollectionUtils.forAllDo(ids, (index, item) -> {// 找到符合的数据
            T temp = dao.get(item);// 查询其中的一项关键词对应的数据
            if (temp != null) {// 筛选出关键词存在的数据
                information.add(temp);
            }
        });

        return BeanCompatUtil.copyToList(information, getThisEntityClass());//度表格中的数据进行拷贝
    }

    /**
     * Unlike the collection overload, a null or empty array returns null instead of a list.
     */
    default List<T> getByIds(final Serializable[] ids) {
        if (ArrayUtil.isEmpty(ids)) {//关键字空
            return null;//无法查找到数据
        }

        return getByIds(Arrays.asList(ids));
    }

    /**
     * The map is keyed by each entity's own id object, not its String key, so a repeated id
     * collapses to one entry. Values pass through copyProperties again after getByIds.
     */
    default Map<Serializable, T> getMap(final Collection<? extends Serializable> ids) {

        List<T> information = getByIds(ids);

        Map<Serializable, T> map = new HashMap<>();

        CollectionUtils.forAllDo(information, (index, iDbEntity) ->
                map.put(iDbEntity.getEId(), BeanCompatUtil.copyProperties(iDbEntity, getThisEntityClass()))
        );
        return map;
    }


    /** 根据条件查询单项 */
    default T getOne(final OnSelectConditionListener<T> conditionListener) {
        T information = null;
        if (conditionListener != null) {
            // getAllList converts every entry before the search, so the cost grows with the whole
            // table even when the first entry matches.
            List<T> dao = getAllList();
            information = CollectionUtil.findOne(dao, (o) -> conditionListener
                    .onQueryCondition(o, null));
        }
        return BeanCompatUtil.copyProperties(information, getThisEntityClass());
    }

    /** 根据条件查询单项 */
    default T getOne(final T bindingData,final OnSelectConditionListener<T> conditionListener) {
        return getOne(bindingData, conditionListener, null);
    }

    /**
     * conditionListener is not null-checked here, so it must be non-null whenever the store has
     * entries.
     */
    default T getOne(final T bindingData,
                     final OnSelectConditionListener<T> conditionListener,
                     final OnCreateListener<T,T> create) {

        List<T> dao = getAllList();
        // 找到符合条件的第一项数据
        T information = CollectionUtil.findOne(dao,
                (o) -> conditionListener.onQueryCondition(o, bindingData));

        if (information == null
                && create != null) {
            // The new entity is built from bindingData, stored through put(T) with a sync, and
            // returned.
            information = create.onCreate(bindingData);
            put(information);
        }

        return BeanCompatUtil.copyProperties(information, getThisEntityClass());
    }

    /**
     * Relies on getById passing a miss through as null.
     */
    default boolean existById(Serializable id) {
        return getById(id) != null;
    }

    /**
     * 根据条件筛选数据,并且返回。
     */
    default List<T> select(final OnSelectConditionListener<T> conditionListener) {
        return select(null, conditionListener);
    }

    /**
     * 根据条件筛选数据,并且返回。
     *
     * @param bindingData 传入对象数据。这个对象可能与数据相同。
     * @param conditionListener 对象的筛选条件.
     * @return 符合条件的对象列表
     */
    default List<T> select(final T bindingData, final OnSelectConditionListener<T> conditionListener) {

        List<T> dao = getAllList();

        return BeanCompatUtil.copyToList(CollectionUtil.newArrayList(CollectionUtil.filterNew(dao, (o) -> conditionListener.onQueryCondition(o, bindingData))), getThisEntityClass());

    }




    /**
     * Pages the whole table without filtering; the page arithmetic is left to
     * PageModel.createPageModel.
     */
    default PageModel<T> selectByPage(final int page, final int row){
        return PageModel.createPageModel(page, row, getAllList());
    }

    default PageModel<T> selectByPage(final int page, final int row, final OnSelectConditionListener<T> conditionListener){
        return PageModel.createPageModel(page, row, select(conditionListener));
    }

    default PageModel<T> selectByPage(final int page, final int row , final T bindingData, final OnSelectConditionListener<T> conditionListener){
        return PageModel.createPageModel(page, row, select(bindingData, conditionListener));
    }

    /** 获取数据总数*/
    default long count() {
        return getAllPrivate().size();
    }

    /**
     * Caps the size at max. For example, 7 entries with max 1 gives 1, and a negative max is
     * returned as is.
     */
    default long count(long max) {
        long count = count();
        count = Math.min(count, max);
        return count;
    }

    /** 数据是否为空*/
    default boolean isEmpty() {
        return count(1) == 0;
    }


    /** 获取读取的数据 */
    default Map<String,T> getAll() {
        Map<String, T> dao = new LinkedHashMap<>();

        MapUtils.forAllDo(getAllPrivate(), new MapUtils.Closure<String,T >() {
            @Override
            public void execute(String key, T value) {
                dao.put(key, BeanCompatUtil.copyProperties(value,getThisEntityClass()));
            }
        });
        return dao;
    }
    default List<T> getAllList() {

        return BeanCompatUtil.copyToList(CollectionUtil.list(false,getAllPrivate().values()), getThisEntityClass());
    }

    /**
     * Removes by the raw id, under the key rule noted at getById. It syncs only when something was
     * removed and returns the stored object itself, without passing it through BeanCompatUtil.
     */
    default T removeById(Serializable id) {
        if(id == null){//数据空
            return null;//无法查询数据
        }

        T information = getAllPrivate().remove(id);// 移除指定关键词的数据
        if (information != null) {
            synchronousData();
        }
        return information;
    }

    /**
     * notifyRemove(T) ignores null, so a miss sends no event.
     */
    default T removeNotifyById(Serializable id) {
        T information = removeById(id);

        notifyRemove(information);//通知删除
        return information;
    }

    default List<T> removeByIds(Serializable... subids) {
        if (ArrayUtil.isEmpty(subids)) {//关键字空(找不到删除对象)
            return null;//无法删除数据
        }
        return removeByIds(Arrays.asList(subids));
    }

    /**
     * The result is null when no ids were given or nothing matched, and that null is passed to
     * notifyRemove(List) as is.
     */
    default List<T> removeNotifyByIds(Serializable... subids) {
        List<T> result = removeByIds(subids);

        notifyRemove(result);//通知删除
        return result;
    }

    /**
     * Each hit syncs inside removeById, and one more sync follows the loop, so n hits cause n+1
     * syncs. For example, ids [1,2,3] with 1 and 3 stored sync three times and return both removed
     * entities.
     */
    default List<T> removeByIds(Collection<? extends Serializable> subids) {
        if (CollectionUtil.isEmpty(subids)) {//关键字空(找不到删除对象)
            return null;//无法删除数据
        }

        List<T> dao = new ArrayList<>();

        // 在表格中按关键字删除数据
        for (Serializable key : subids) {
            T wasRemovedValue = removeById(key);
            if (wasRemovedValue != null) {
                dao.add(wasRemovedValue);
            }
        }
        synchronousData();

        // Returns null rather than an empty list when nothing was removed.
        return (dao.isEmpty()) ? null : dao;
    }

    default List<T> removeNotifyByIds(Collection<? extends Serializable> subids){
        List<T> result = removeByIds(subids);

        notifyRemove(result);//通知删除
        return result;
    }

    /**
     * Removes by the argument's id; the argument itself only supplies that id.
     */
    default T remove(final T bindingData) {

        if (bindingData == null) {
            return null;//查不到删除的数据
        }


        return removeById(bindingData.getEId());
    }

    default T removeNotify(final T bindingData) {


         // The event carries the argument, not the removed entity, and is sent even when nothing
         // was stored under its id.
         T result = remove(bindingData);

            notifyRemove(bindingData);//通知删除
        return result;
    }


    default List<T> remove(T...bindingData) {
        if (ArrayUtil.isEmpty(bindingData)) {
            return null;
        }
        return remove(Arrays.asList(bindingData));
    }

    @SuppressWarnings("unused")
    default List<T> removeNotify(T ...bindingData) {
        if (ArrayUtil.isEmpty(bindingData)) {
            return null;
        }
        return removeNotify(Arrays.asList(bindingData));
    }

    /**
     * Null items are skipped. An empty collection also ends as null, since removeByIds returns
     * null for an empty id list.
     */
    default List<T> remove(final Collection<T> bindingData) {
        if (ArrayUtil.isEmpty(bindingData)) {
            return null;
        }

        List<Serializable> subIds = new ArrayList<>();


        CollectionUtils.forAllDo(bindingData, (index, item) -> {// 找到符合的数据
            if (item != null){
                subIds.add(item.getEId());
            }
        });

        return removeByIds(subIds);

    }

    default List<T> removeNotify(final Collection<T> bindingData) {
        List<T> result = remove(bindingData);
        // The cast needs bindingData to be a List. Every passed entity is announced, whether or
        // not it was stored.
        notifyRemove((List<T>) bindingData);//通知删除
        return result;

    }




    /** 重置数据, 清除数据,与删除不同, 只清除数据,而不触发删除事件*/
    default void removeAll() {

        getAllPrivate().clear();
        synchronousData();
    }





    /**
     * For IDbBase entities, sets createTime only while it is null, and sets updateTime whenever
     * the id is already stored; other entities are untouched. A first put gets createTime t and no
     * updateTime, and a later put keeps t and sets updateTime. It must therefore run before the
     * entity is written.
     */
    default void checkEntity(T entity) {
        if (entity instanceof IDbBase) {
            IDbBase dbEntity = (IDbBase) entity;
            if (dbEntity.get_createTime() == null) {
                dbEntity.set_createTime(System.currentTimeMillis());
            }
            if (getId(entity) != null) {
                dbEntity.set_updateTime(System.currentTimeMillis());
            }
        }
    }


    /**
     * A null array is ignored; each element goes through the single-entity check.
     */
    default void checkEntity(T ...dbEntity) {
        if (dbEntity == null) {
            return;
        }
        for (T t : dbEntity) {
            checkEntity(t);
        }
    }

    default void checkEntity(Collection<T> dbEntity) {
        if (dbEntity == null) {
            return;
        }
        for (T t : dbEntity) {
            checkEntity(t);
        }
    }



    /**
     * Must return the live backing map, because every write and removal here mutates the returned
     * map and then passes getAllPrivate() to synchronousData.
     */
    Map<String, T> getAllPrivate();

    /**
     * 数据同步
     */
    default void synchronousData() {
        synchronousData(getAllPrivate());
    }

    /**
     * 数据同步
     *
     * @param map data data
     */
    void synchronousData(Map<String, T> map);

    void addDbChangeListener(OnDbChangeListener<T> listener);

    /**
     * Wraps a non-null entity in a one-item list and ignores null; the update and remove forms
     * below do the same.
     */
    default void notifyPut(T information) {
        if (information != null) {
            notifyPut(Collections.singletonList(information));
        }
    }

    default void notifyUpdate(T information) {
        if (information != null) {
            notifyUpdate(Collections.singletonList(information));
        }
    }

    default void notifyRemove(T information) {
        if (information != null) {
            notifyRemove(Collections.singletonList(information));
        }
    }

    /**
     * Implementations receive lists that may be empty, from putNotify, or null, from the id-based
     * removeNotify variants.
     */
    void notifyPut(List<T> keys);

    void notifyUpdate(List<T> keys);

    void notifyRemove(List<T> keys);

    void removeOnDbChangeListener(OnDbChangeListener<T> listener);

    /**
     * The listener reports the Action codes it handles through getAction. onChange receives an
     * action code and the affected entities.
     */
    interface OnDbChangeListener<T> {
        @Action
        List<Integer> getAction();
        void onChange(@Action int action, List<T> data);
    }

    interface DaoElementListener<T> {
        void onPut(int index, T item);

        void onRemove(int index, T item);
    }


    interface OnSelectListener<T extends IDbEntity<? extends Serializable>> {
        boolean onQuery(T item);
    }
    /**
     * Predicate used by getOne and select. bindingData is whatever the caller passed, or null in
     * the overloads that take none.
     */
    interface OnSelectConditionListener<T extends IDbEntity<? extends Serializable>> {
        boolean onQueryCondition(T item, T bindingData);
    }

    /**
     * Builds a missing entity: getById passes the id and getOne passes bindingData, and the result
     * is stored through put(T).
     */
    interface OnCreateListener<T extends IDbEntity<? extends Serializable>,S> {
        T onCreate(S requester);
    }
}
