/*
 * Shows one page of a face or expression picker: a grid inflated from a layout plus a preview row
 * whose labels depend on the page type given to setPosition. Type 0 is a plain page. Other types
 * make position 0 open the expression screen through the FaceImageListener, and let a long press
 * record the window positions and models of the visible cells. Touch handling tracks the
 * long-press drag state until the finger lifts. Deletion removes a model from the FaceAdapter's
 * data by id after telling the OnItemDeleteListener, and clicks and emissions are ignored until
 * setOnItemDelete supplies the listener.
 */
package android.slc.message.ui.widget.keyborad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.slc.message.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivivio.keyboardlibrary.FaceImageListener;
import com.brivivio.keyboardlibrary.adpater.FaceAdapter;
import com.brivivio.keyboardlibrary.data.ExpressModel;
import com.brivivio.keyboardlibrary.data.FaceImageEntity;

import io.reactivex.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as both the touch listener and the long-click listener of the inner grid, so the two
 * callbacks share isMove, currentType and gvLocation.
 */
public class FacePageView extends FrameLayout implements View.OnTouchListener, AdapterView.OnItemLongClickListener {

    /**
     * Map key under which each cell snapshot stores its ExpressModel.
     */
    private final String EXP = "express";
    private final Context context;
    private final LinearLayout preLayout;
    private final TextView tvPre, tvSingle;

    private final GridView gridview;
    /**
     * Window coordinates of the grid, refreshed on each qualifying long press; touch offsets are
     * added to these to give window coordinates.
     */
    private final int[] gvLocation = new int[2];
    /**
     * One map per visible cell from the last long press: "x" and "y" as string coordinates, the
     * cell view keyed by its model id as a string, and the model under EXP.
     */
    private final ArrayList<HashMap<String, Object>> listDynamicFace = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popup_view;
    /**
     * Child index, counted from the first visible position, of the long-pressed cell.
     */
    private int currentId;
    /**
     * Set by a qualifying long press and cleared on ACTION_UP.
     */
    private boolean isMove = false;
    /**
     * Page type from setPosition; 0 means a plain page with no preview row, no drag and no special
     * first entry.
     */
    private int currentType = 0;

    public FacePageView(Context context) {
        this(context, null);
    }

    public FacePageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacePageView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        this.context = context;
        // Inflated with attachToRoot false, then attached explicitly below with MATCH_PARENT
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_face_page, this, false);
        gridview = view.findViewById(R.id.mFaceGridView);
        // Keeps multi-touch events on a single cell rather than splitting them across cells during
        // a press.
        gridview.setMotionEventSplittingEnabled(false);
        gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridview.setCacheColorHint(0);
        // A transparent selector removes the grid's default press highlight.
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridview.setVerticalScrollBarEnabled(false);
        preLayout = view.findViewById(R.id.preLayout);
        tvPre = view.findViewById(R.id.tvPre);
        tvSingle = view.findViewById(R.id.tvSingle);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gridview.setOnItemLongClickListener(this);
        gridview.setOnTouchListener(this);
        // Installed through setOnItemClickListener, which puts it on the grid, so a later call to
        // that method replaces this handler.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (!(gridview.getAdapter() instanceof FaceAdapter)) {
                    return;
                }
                if (mFaceImageListener == null) {
                    return;
                }
                // On non-plain pages, position 0 is the entry that opens the expression screen;
                // any other click does nothing here.
                if (arg2 == 0 && currentType != 0) {
                    mFaceImageListener.openExpressActivity();
                    return;
                }
            }
        });
    }

    /**
     * Type 0 hides the preview row, type 1 shows only tvSingle, and any other value shows both
     * labels; the null checks skip the change if the layout lacks those views.
     */
    public void setPosition(int type) {
        this.currentType = type;
        if (type == 0) {
            if (preLayout != null) {
                preLayout.setVisibility(GONE);
            }
        } else if (type == 1) {
            if (preLayout != null && tvSingle != null && tvPre != null) {
                preLayout.setVisibility(VISIBLE);
                tvSingle.setVisibility(VISIBLE);
                tvPre.setVisibility(GONE);
            }
        } else {
            if (preLayout != null && tvSingle != null && tvPre != null) {
                preLayout.setVisibility(VISIBLE);
                tvSingle.setVisibility(VISIBLE);
                tvPre.setVisibility(VISIBLE);
            }
        }
    }


    public void setNumColumns(int num) {
        if (gridview == null) {
            return;
        }
        gridview.setNumColumns(num);

    }

    public GridView getFaceGridView() {
        return gridview;
    }

    private OnItemDeleteListener onItemDeleteListener;
    private Disposable mDisposable = null;


    public interface OnItemDeleteListener {
        void onItemDelete(int id);
    }

    /**
     * Stores both listeners together; either may be null, which makes the matching callbacks
     * return early.
     */
    public void setOnItemDelete(OnItemDeleteListener onItemDelete, FaceImageListener faceImageListener) {
        this.onItemDeleteListener = onItemDelete;
        this.mFaceImageListener = faceImageListener;
    }

    private FaceImageListener mFaceImageListener;

    /**
     * deleteItem and the click handler only act when the adapter set here is a FaceAdapter.
     */
    public void setAdapter(ListAdapter adapter) {
        if (gridview == null) {
            return;
        }
        gridview.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        if (gridview == null) {
            return;
        }
        gridview.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN and every other action fall through to return false.
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                if (isMove && currentType != 0) {
                    int x = gvLocation[0] + (int) event.getX();
                    int y = gvLocation[1] + (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                isMove = false;
                break;
        }
        // Returning false leaves scrolling, clicks and long clicks to the grid's own handling.
        return false;
    }

    /**
     * Matches by id and removes only the first match. Example: data ids [0, 5, 7] and a model with
     * id 5 give index 1; the listener receives 5 and the data becomes [0, 7].
     */
    private void deleteItem(ExpressModel model) {
        if (gridview == null || gridview.getAdapter() == null) {
            return;
        }
        // A failed cast to FaceAdapter, or an exception thrown by the listener, is caught and
        // printed rather than propagated.
        try {
            FaceAdapter adapter = (FaceAdapter) gridview.getAdapter();
            ArrayList<ExpressModel> list = adapter.mData;
            int index = -1;
            int id = -1;
            for (int i = 0; i < list.size(); i++) {
                ExpressModel expressModel = list.get(i);
                if (expressModel.getId() == model.getId()) {
                    index = i;
                    id = expressModel.getId();
                    break;
                }
            }
            if (index != -1) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(id);
                }
                adapter.mData.remove(index);
                adapter.notifyDataSetChanged();
                // Once at most one entry remains, the tvPre label is hidden.
                if (adapter.mData.size() <= 1) {
                    if (tvPre != null) {
                        tvPre.setVisibility(GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press so no item click follows; position 0 and plain
        // pages get no drag setup.
        if (position == 0 || currentType == 0) {
            return true;
        }
        if (gridview == null || listDynamicFace == null) {
            return true;
        }
        gridview.getLocationInWindow(gvLocation);
        listDynamicFace.clear();
        isMove = true;
        // Record the window position and model of every visible item
        int firstVisiblePosition = parent.getFirstVisiblePosition();
        int lastVisiblePosition = parent.getLastVisiblePosition();
        // Child i corresponds to adapter position i + firstVisiblePosition. Example: first visible
        // 8 and last visible 15 give children 0 to 7, covering positions 8 to 15.
        for (int i = 0; i <= lastVisiblePosition - firstVisiblePosition; i++) {
            final HashMap<String, Object> hashMap = new HashMap<>();
            View child = parent.getChildAt(i);
            final int[] location = new int[2];
            // A child missing from the layout is skipped, so listDynamicFace can hold fewer
            // entries than visible positions.
            if (child == null) {
                continue;
            }
            child.getLocationInWindow(location);
            if (child == view) {
                currentId = i;
            }
            hashMap.put("x", location[0] + "");
            hashMap.put("y", location[1] + "");
            ExpressModel express = (ExpressModel) parent.getItemAtPosition(i + firstVisiblePosition);
            // Keying the view by its id string lets a cell be looked up from its model id.
            hashMap.put(express.getId() + "", child);
            hashMap.put(EXP, express);
            listDynamicFace.add(hashMap);
        }
        ExpressModel express = (ExpressModel) parent.getItemAtPosition(position);
        View tempView = view;
        final int[] location = new int[2];
        tempView.getLocationInWindow(location);
        return true;
    }

    /**
     * Forwards each emitted FaceImageEntity to the FaceImageListener and drops it when none is
     * set; termination by error or completion disposes mDisposable.
     */
    private final Observer<FaceImageEntity> mImageObserver = new Observer<FaceImageEntity>() {
        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {

        }

        @Override
        public void onNext(FaceImageEntity entity) {
            if (mFaceImageListener == null) {
                return;
            }
            mFaceImageListener.onClick(entity);

        }

        @Override
        public void onError(Throwable e) {
            mDisposable.dispose();
        }

        @Override
        public void onComplete() {
            mDisposable.dispose();
        }
    };
}
