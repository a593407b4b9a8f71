/*
 * Builds and converts PageModel paging data around SlcEntity responses, mostly as RxJava Function
 * instances for map steps. Sources include an in-memory list sliced into one page, a plain list
 * wrapped as a single page, a Page payload, and an entity carrying total and rows. The reverse
 * converters pull the record list back out. Paging metadata is carried by
 * pageModel2TargetRPageModel, response headers by DataTransformUtils.slcEntity2TargetRSlcEntity,
 * and record lists are retyped through DataTransformUtils.itemTransitionTargetList. A successful
 * response with null data is given an empty PageModel, so downstream code sees a page instead of
 * null.
 */
package android.slc.bizbase.repository.remote;

import android.slc.adapter.PageModel;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizbase.entity.Page;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PageTransformUtils {

    /**
     * current is one-based and anything below 1 throws a RuntimeException. pages comes from
     * PageUtil.totalPage, so total 25 with size 10 gives 3.
     */
    public static <T> PageModel<T> createPageModel(int total, int current, int size) {
        if(current < 1){
            throw new RuntimeException("current\u5fc5\u987b\u5927\u4e8e\u7b49\u4e001");
        }
        PageModel<T> pageModel = new PageModel<>();
        pageModel.setTotal(total);
        pageModel.setCurrent(current);
        pageModel.setSize(size);
        pageModel.setPages(PageUtil.totalPage(total, size));
        return pageModel;
    }


    /**
     * total is the size of the whole list (CollectionUtils.size gives 0 for null), and only one
     * page of it is kept. current-1 turns the one-based page into the zero-based index that
     * CollUtil.page takes by default. For example, current 2, size 10 and 25 records keep elements
     * 10 to 19, with pages 3.
     */
    public static <T> PageModel<T> createPageModel(int current, int size, List<T> records) {
        PageModel<T> pageModel = createPageModel(CollectionUtils.size(records), current, size);
        List<T> recordsApply = CollUtil.page(current-1, size, records);
        pageModel.setList(recordsApply);
        return pageModel;
    }



    /**
     * Copies every paging field except the records, so the caller can attach a list of another
     * element type.
     */
    public static <R> PageModel<R> pageModel2TargetRPageModel(PageModel<?> pageModel) {
        PageModel<R> target = new PageModel<>();
        target.setIsLastPage(pageModel.getIsLastPage());
        target.setSearchCount(pageModel.isSearchCount());
        target.setCurrent(pageModel.getCurrent());
        target.setSize(pageModel.getSize());
        target.setPages(pageModel.getPages());
        target.setTotal(pageModel.getTotal());
        return target;
    }

    /**
     * Only successful entities with null data get an empty PageModel; failed ones pass through
     * untouched.
     */
    public static <T> Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<T>>> pageModelGuaranteedNotEmpty() {
        return tPageModel -> {
            if (tPageModel.isSuccess()) {
                if (tPageModel.getData() == null) {
                    tPageModel.setData(new PageModel<>());
                }
            }
            return tPageModel;
        };
    }

    public static <T> SlcEntity<PageModel<T>> getPageModelResult() {
        return SlcEntity.getSlcEntityByData(new PageModel<>());
    }


    public static <T> Function<SlcEntity<List<T>>, SlcEntity<PageModel<T>>> list2PageModelMap() {
        return list2PageModelMap(false);
    }

    /**
     * Only the code is copied, not the message. With multiPage set and 5 records, the result has
     * pages 2, total 6 and size 5, and isLastPage is not set true here, so the page does not read
     * as the last. Otherwise the same 5 records give pages 1, total 5 and isLastPage true.
     */
    public static <T> Function<SlcEntity<List<T>>, SlcEntity<PageModel<T>>> list2PageModelMap(boolean multiPage) {
        return tSlcEntity -> {
            SlcEntity<PageModel<T>> slcEntity = new SlcEntity<>();
            slcEntity.setCode(tSlcEntity.getCode());
            PageModel<T> pageModel = new PageModel<>();
            slcEntity.setData(pageModel);
            List<T> records = tSlcEntity.getData();
            // Null data, whether from failure or an empty response, becomes an empty list so the
            // size calls below work. With multiPage set, an empty list takes the single-last-page
            // branch with total 0.
            if (records == null) records = new ArrayList<>();
            if (multiPage && !records.isEmpty()) {
                pageModel.setPages(2);
                pageModel.setCurrent(1);
                pageModel.setTotal(records.size() + 1);
            } else {
                pageModel.setPages(1);
                pageModel.setCurrent(1);
                pageModel.setTotal(records.size());
                pageModel.setIsLastPage(true);
            }
            pageModel.setSize(records.size());
            pageModel.setList(records);
            return slcEntity;
        };
    }

    public static <T> Function<SlcEntity<PageModel<T>>, SlcEntity<List<T>>> pageModel2ListMap() {
        return PageTransformUtils::pageModel2List;
    }


    /**
     * Data is set only when the copied header reports success and a page is present; otherwise the
     * list result keeps unset data.
     */
    public static <T> SlcEntity<List<T>> pageModel2List(SlcEntity<PageModel<T>> pageModel) {
        SlcEntity<List<T>> listSlcEntity = DataTransformUtils.slcEntity2TargetRSlcEntity(pageModel);
        if (listSlcEntity.isSuccess() && pageModel.getData() != null) {
            listSlcEntity.setData(pageModel.getData().getListNoNull());
        }
        return listSlcEntity;
    }

    public static <T> Function<SlcEntity<Page<T>>, SlcEntity<List<T>>> page2ListMap() {
        return PageTransformUtils::page2List;
    }

    /**
     * Same as pageModel2List, but takes the rows of a Page payload.
     */
    public static <T> SlcEntity<List<T>> page2List(SlcEntity<Page<T>> pageModel) {
        SlcEntity<List<T>> listSlcEntity = DataTransformUtils.slcEntity2TargetRSlcEntity(pageModel);
        if (listSlcEntity.isSuccess() && pageModel.getData() != null) {
            listSlcEntity.setData(pageModel.getData().getRows());
        }
        return listSlcEntity;
    }

    public static <T> Function<SlcEntity<Page<T>>, SlcEntity<PageModel<T>>> page2PageModel() {
        return new Function<SlcEntity<Page<T>>, SlcEntity<PageModel<T>>>() {
            @Override
            public SlcEntity<PageModel<T>> apply(SlcEntity<Page<T>> pageSlcEntity) throws Exception {
                // A PageModel is always attached, even when the Page is null or the response
                // failed. In that case the model is left blank.
                SlcEntity<PageModel<T>> slcEntity = DataTransformUtils.slcEntity2TargetRSlcEntity(pageSlcEntity);
                Page<T> page = pageSlcEntity.getData();
                PageModel<T> pageModel = new PageModel<>();
                slcEntity.setData(pageModel);
                if (page != null) {
                    pageModel.setTotal(page.getTotal());
                    pageModel.setIsLastPage(page.isLastPage());
                    pageModel.setPages(page.getPages());
                    pageModel.setCurrent(page.getCurrent());
                    pageModel.setSize(page.getSize());
                    pageModel.setRecords(page.getRows());
                }
                return slcEntity;
            }
        };
    }

    /**
     * current and size come from the caller's request, because the entity itself carries only
     * total and rows. pages is derived from them, so total 42 with size 20 gives 3.
     */
    public static <T> Function<SlcEntity<T>, SlcEntity<PageModel<T>>> slcEntity2PageModel(int current, int size) {
        return new Function<SlcEntity<T>, SlcEntity<PageModel<T>>>() {
            @Override
            public SlcEntity<PageModel<T>> apply(SlcEntity<T> page) throws Exception {
                SlcEntity<PageModel<T>> pageModelSlcEntity = DataTransformUtils.slcEntity2TargetRSlcEntity(page);
                PageModel<T> pageModel = new PageModel<>();
                pageModelSlcEntity.setData(pageModel);
                pageModel.setTotal(page.getTotal());
                pageModel.setPages(PageUtil.totalPage(page.getTotal(), size));
                pageModel.setCurrent(current);
                pageModel.setSize(size);
                pageModel.setRecords(page.getRows());
                return pageModelSlcEntity;
            }
        };
    }


    public static <T, R> Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<R>>> transitionTargetPageMap() {
        return transitionTargetPageMap(null);
    }


    public static <T, R> Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<R>>> transitionTargetPageMap(DataTransformUtils.TransitionDisturb<T> transitionSelectBoxDisturb) {
        return new Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<R>>>() {
            @Override
            public SlcEntity<PageModel<R>> apply(SlcEntity<PageModel<T>> pageModelSlcEntity) {
                return transitionTargetPage(pageModelSlcEntity, transitionSelectBoxDisturb);
            }
        };
    }

    public static <T, R> SlcEntity<PageModel<R>> transitionTargetPage(SlcEntity<PageModel<T>> pageModelSlcEntity) {
        return transitionTargetPage(pageModelSlcEntity, null);
    }

    /**
     * A successful response with null data gets an empty PageModel, also written back to the
     * input. A failed one with null data returns only status and message, with null data.
     */
    public static <T, R> SlcEntity<PageModel<R>> transitionTargetPage(SlcEntity<PageModel<T>> pageModelSlcEntity, DataTransformUtils.TransitionDisturb<T> transitionSelectBoxDisturb) {
        PageModel<T> data = pageModelSlcEntity.getData();
        if (pageModelSlcEntity.isSuccess() && data == null) {
            data = new PageModel<>();
            pageModelSlcEntity.setData(data);
        }
        SlcEntity<PageModel<R>> slcEntity = new SlcEntity<>();
        slcEntity.setStatus(pageModelSlcEntity.getStatus());
        slcEntity.setMessage(pageModelSlcEntity.getMessage());
        if (data == null) {
            return slcEntity;
        }
        PageModel pageModel = pageModel2TargetRPageModel(data);
        // Records are retyped without conversion and optionally filtered, and the metadata copied
        // above is kept as is. Filtering therefore does not change total or pages.
        List<R> records = DataTransformUtils.itemTransitionTargetList(data.getListNoNull(), transitionSelectBoxDisturb);
        pageModel.setRecords(records);
        slcEntity.setData(pageModel);
        return slcEntity;
    }
}
