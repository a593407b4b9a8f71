/*
 * Serializable list item for a scenario, holding its identifiers, text fields, category and a list
 * of PersonalInfo.ListDTO entries. It implements MultiItemEntity, so a multi-type adapter reads
 * getItemType to pick each row's layout. Because that method returns scenarioCategory, the
 * category value doubles as the adapter's view type. For example, a scenario with category 2
 * reports item type 2.
 */
package android.slc.bizapi.dynamics.entity;

import android.slc.bizapi.user.entity.PersonalInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class Scenario implements MultiItemEntity, Serializable {

    private String id;
    private String scenarioId;
    private String title;
    private String scenarioDescription;
    private String dateScope;
    private int scenarioCategory;
    /**
     * Serializing a Scenario with a non-null list requires every ListDTO element to be
     * serializable as well.
     */
    private List<PersonalInfo.ListDTO> dynamicList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScenarioDescription() {
        return scenarioDescription;
    }

    public void setScenarioDescription(String scenarioDescription) {
        this.scenarioDescription = scenarioDescription;
    }

    public String getDateScope() {
        return dateScope;
    }

    public void setDateScope(String dateScope) {
        this.dateScope = dateScope;
    }

    public int getScenarioCategory() {
        return scenarioCategory;
    }

    public void setScenarioCategory(int scenarioCategory) {
        this.scenarioCategory = scenarioCategory;
    }

    public List<PersonalInfo.ListDTO> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<PersonalInfo.ListDTO> dynamicList) {
        this.dynamicList = dynamicList;
    }

    /**
     * The view type is the category itself, so a category with no registered layout has no layout
     * to match.
     */
    @Override
    public int getItemType() {
        return getScenarioCategory();
    }

}
