/*
 * Keeps the number of the next page to request, starting at FIRST_PAGE, and merges each loaded
 * page into a caller's list. refresh() rewinds to page 1 and shows the spinner. formatSimple then
 * replaces the list on page 1 and appends on later pages, advances the page, and tells the
 * LoadModelCallback to redraw and whether more pages exist. loadMoreFail leaves the page number
 * alone, so the next request asks for the same page again.
 */
package android.slc.adapter;

import java.util.List;

/**
 * 分页加载的页码管理：把加载到的一页并入列表，并通知视图刷新、加载完成或没有更多
 */
public class LoadMoreDataFormat {
    /**
     * 第一页的页码
     */
    public static final int FIRST_PAGE = 1;
    public static final int DEF_SIZE = 10;

    private int offset = FIRST_PAGE;
    private int size = DEF_SIZE;
    private LoadModelCallback loadModelCallback;

    /**
     * 下一次要加载的页码
     */
    public int getOffset() {
        return offset;
    }

    /**
     * 下一次要加载的页码，从第一页(FIRST_PAGE)起计
     */
    public int getBaseOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public LoadModelCallback getLoadModelCallback() {
        return loadModelCallback;
    }

    public void setLoadModelCallback(LoadModelCallback loadModelCallback) {
        this.loadModelCallback = loadModelCallback;
    }

    /**
     * 重新从第一页加载
     */
    public void refresh() {
        offset = FIRST_PAGE;
        if (loadModelCallback != null) {
            loadModelCallback.setRefreshing(true);
        }
    }

    /**
     * 把一页数据并入列表：第一页替换列表，其余追加；之后页码加一
     */
    public <T> void formatSimple(List<? super T> dataList, PageModel<T> pageModel) {
        if (offset == FIRST_PAGE) {
            dataList.clear();
        }
        if (pageModel != null) {
            dataList.addAll(pageModel.getListNoNull());
        }
        // Advances even when pageModel is null. Example: offset 1 and a page of 10 records not
        // marked last clears the list, adds the 10 records, sets offset to 2 and calls
        // loadMoreComplete.
        offset++;
        if (loadModelCallback != null) {
            loadModelCallback.setRefreshing(false);
            loadModelCallback.refresh(dataList);
            if (pageModel == null || pageModel.getIsLastPage()) {
                loadModelCallback.loadMoreEnd();
            } else {
                loadModelCallback.loadMoreComplete();
            }
        }
    }

    public void loadMoreFail() {
        if (loadModelCallback != null) {
            loadModelCallback.setRefreshing(false);
            loadModelCallback.loadMoreFail();
        }
    }

    /**
     * 分页视图
     */
    public interface LoadModelCallback {
        void refresh(List<?> list);

        void loadMoreEnd();

        void loadMoreComplete();

        void loadMoreFail();

        void setRefreshing(boolean isRefresh);
    }
}
