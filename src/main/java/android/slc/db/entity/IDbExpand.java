/*
 * Declares four spare, nullable slots each for String, Long, Integer, Float, Double and Boolean
 * values, as getter and setter pairs. An entity can implement them to hold extra data without
 * adding named fields. Every slot type is boxed, so an implementation can report an unset slot as
 * null instead of zero or false.
 */
package android.slc.db.entity;

/**
 * This interface does not extend Serializable, unlike the entity contracts beside it. A class that
 * must serialize has to get that from another supertype.
 */
public interface IDbExpand {
    /**
     * Slots are numbered 1 to 4 within each type; the numbers carry no meaning in this interface.
     */
    String getExpandString1();

    void setExpandString1(String expandString1);

    String getExpandString2();

    void setExpandString2(String expandString2);

    String getExpandString3();

    void setExpandString3(String expandString3);

    String getExpandString4();

    void setExpandString4(String expandString4);

    Long getExpandLong1();

    void setExpandLong1(Long expandLong1);

    Long getExpandLong2();

    void setExpandLong2(Long expandLong2);

    Long getExpandLong3();

    void setExpandLong3(Long expandLong3);

    Long getExpandLong4();

    void setExpandLong4(Long expandLong4);

    Integer getExpandInt1();

    void setExpandInt1(Integer expandInt1);

    Integer getExpandInt2();

    void setExpandInt2(Integer expandInt2);

    Integer getExpandInt3();

    void setExpandInt3(Integer expandInt3);

    Integer getExpandInt4() ;

    void setExpandInt4(Integer expandInt4) ;

    Float getExpandFloat1();

    void setExpandFloat1(Float expandFloat1);

    Float getExpandFloat2();

    void setExpandFloat2(Float expandFloat2);

    Float getExpandFloat3();

    void setExpandFloat3(Float expandFloat3);

    Float getExpandFloat4();

    void setExpandFloat4(Float expandFloat4);

    Double getExpandDouble1();

    void setExpandDouble1(Double expandDouble1);

    Double getExpandDouble2();

    void setExpandDouble2(Double expandDouble2);

    Double getExpandDouble3();

    void setExpandDouble3(Double expandDouble3);

    Double getExpandDouble4();

    void setExpandDouble4(Double expandDouble4) ;

    Boolean getExpandBoolean1();

    void setExpandBoolean1(Boolean expandBoolean1);

    Boolean getExpandBoolean2() ;

    void setExpandBoolean2(Boolean expandBoolean2);

    Boolean getExpandBoolean3();

    void setExpandBoolean3(Boolean expandBoolean3);

    Boolean getExpandBoolean4();

    void setExpandBoolean4(Boolean expandBoolean4);
}
