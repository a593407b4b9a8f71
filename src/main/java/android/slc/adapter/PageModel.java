/*
 * Holds one page of records with its paging figures, either as received or built from an in-memory
 * list by createPageModel. getIsLastPage uses an explicitly set flag when there is one and
 * otherwise compares current with pages. getListNoNull lets callers read records without a null
 * check.
 */
package android.slc.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;

/**
 * 分页数据
 */
public class PageModel<T> implements Serializable {
    private List<T> records;
    private long total;
    private int size;
    private int current;
    private int pages;
    private boolean searchCount = true;
    /**
     * 为空时由current与pages判断
     */
    private Boolean isLastPage;

    /**
     * 对内存中的整个列表分页
     *
     * @param current 页码，从1开始
     * @param size    每页数量
     * @param list    全部数据
     */
    public static <T> PageModel<T> createPageModel(int current, int size, List<T> list) {
        PageModel<T> pageModel = new PageModel<>();
        int total = list == null ? 0 : list.size();
        pageModel.setTotal(total);
        pageModel.setCurrent(current);
        pageModel.setSize(size);
        pageModel.setPages(PageUtil.totalPage(total, size));
        // CollUtil.page counts pages from 0, hence current - 1. Example: 23 items, size 10 and
        // current 3 give pages 3 and records holding the last 3 items, and getIsLastPage is true
        // because 3 >= 3.
        pageModel.setRecords(CollUtil.page(current - 1, size, list == null ? new ArrayList<>() : list));
        return pageModel;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public List<T> getList() {
        return records;
    }

    public void setList(List<T> list) {
        this.records = list;
    }

    /**
     * 数据为空时返回空列表
     */
    public List<T> getListNoNull() {
        if (records == null) {
            // The empty list is stored, so later calls to getRecords and getList return that same
            // list rather than null.
            records = new ArrayList<>();
        }
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public boolean getIsLastPage() {
        // A new PageModel with nothing set has current and pages both 0, so it counts as the last
        // page.
        return isLastPage != null ? isLastPage : current >= pages;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
