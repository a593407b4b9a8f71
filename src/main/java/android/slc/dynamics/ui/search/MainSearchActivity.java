/*
 * Runs a search screen that switches between a search-history view and a results view.
 * getFaXianGengDuo reads the launch intent first and sets the mode in mIsSearch and the starting
 * query in pageUpdata; onBindView then uses both to decide whether to search at once. Submitting a
 * query moves it to the front of searchRecords, a newest-first list capped at ten that is stored
 * in SharedPreferences as one comma-joined string, and rebuilds the tag views. It then shows the
 * two result fragments behind a two-button tab row. When the query becomes empty, through back,
 * the close icon or editing, the history view returns.
 */
package android.slc.dynamics.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.slc.base.Constants;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.AppUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.DynActivityMainSearchBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainSearchActivity extends AppMvvmBaseActivity<DynActivityMainSearchBinding, MainSearchVm> {

    /**
     * Labels for the tab row; index 0 shows the SearchLingGanFragment and index 1 the
     * SeachUserFragment, matching the position check in the adapter callback.
     */
    private List<String> buttonList = new ArrayList<>();
    private FragmentTransaction mFragmentTransaction;
    private SeachRecyAdapter buttonAdapter;
    /**
     * Trimmed current query, kept in step with the text box by the TextWatcher; an empty value
     * switches the screen back to history through the observer registered at the end of
     * onBindView.
     */
    public MutableLiveData<String> pageUpdata = new MutableLiveData<>();
    private SeachUserFragment mSeachUserFragment;
    private SearchLingGanFragment mSearchLingGanFragment;
    /**
     * Newest-first history, at most ten entries. The tag views in searchHistoryLayout are built in
     * the same order, so a child index is also a list index.
     */
    private List<String> searchRecords = new ArrayList<>();
    /**
     * Reassigned for every tag that is inflated, so after a rebuild it refers to the last tag's
     * delete icon.
     */
    private ImageView tagDelete;
    /**
     * "0" when the screen was opened with a data URI and must show results straight away;
     * otherwise the intent's isSearch extra. Tapping the text box sets it to "1", after which back
     * first clears a non-empty query instead of closing.
     */
    public String mIsSearch;
    public String mScenarioId;
    public double mLatitude;
    public double mLongitude;
    public int mScenarioCategory;
    /**
     * Set to 1 on every successful submit, after the query has been saved and the history rebuilt.
     */
    public MutableLiveData<Integer> isClickSearch = new MutableLiveData<>();

    @Override
    public Object setContentView() {
        return R.layout.dyn_activity_main_search;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);
    }

    @Override
    public void onBindView(Bundle bundle) {
        super.onBindView(bundle);
        Constants.GlobalStatic.INSTANCE.setInSearchActivity(true);
        // Must run before the listeners and the auto-search check below, because it sets mIsSearch
        // and pageUpdata, which those steps read.
        getFaXianGengDuo();

        // Looks up fragments by tag so that instances the fragment manager restored are reused,
        // and only missing ones are added; both share one container, and the inspiration tab
        // starts visible.
        mSeachUserFragment = (SeachUserFragment) getSupportFragmentManager().findFragmentByTag("user");
        mSearchLingGanFragment = (SearchLingGanFragment) getSupportFragmentManager().findFragmentByTag("lingGan");
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mSearchLingGanFragment == null) {
            mSearchLingGanFragment = new SearchLingGanFragment();
            mFragmentTransaction.add(R.id.fl_fragment_layout, mSearchLingGanFragment, "lingGan");
        }
        if (mSeachUserFragment == null) {
            mSeachUserFragment = new SeachUserFragment();
            mFragmentTransaction.add(R.id.fl_fragment_layout, mSeachUserFragment, "user");
        }
        mFragmentTransaction.show(mSearchLingGanFragment);
        mFragmentTransaction.hide(mSeachUserFragment);
        mFragmentTransaction.commit();

        // Storage is read before the tags are built, so the first tag layout reflects the saved
        // history.
        loadSearchHistoryFromStorage();
        loadSearchHistory();

        buttonList.add("灵感");
        buttonList.add("用户");
        buttonAdapter = new SeachRecyAdapter(buttonList, new SeachRecyAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClicked(int position) {
                // Any playing video is released before the tab switch, so it does not keep playing
                // inside the fragment that becomes hidden.
                GSYVideoManager.releaseAllVideos();
                if (position == 0) {
                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.show(mSearchLingGanFragment);
                    mFragmentTransaction.hide(mSeachUserFragment);
                    mFragmentTransaction.commit();
                } else {
                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.hide(mSearchLingGanFragment);
                    mFragmentTransaction.show(mSeachUserFragment);
                    mFragmentTransaction.commit();
                }
            }
        });

        getDataBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as the keyboard's search key, runs the same path as
                // tapping the search button; returning false leaves the default IME handling in
                // place.
                getDataBinding().tvSearch.performClick();
                return false;
            }
        });

        getDataBinding().rvClassLayout.setAdapter(buttonAdapter);

        getDataBinding().ivSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GSYVideoManager.releaseAllVideos();
                String trim = getDataBinding().etSearch.getText().toString();
                // Mirrors onBackPressed: in mode "1" with text present, the first press clears the
                // query and returns to history, and only a later press finishes the screen.
                if (mIsSearch.equals("1") && !TextUtils.isEmpty(trim)) {
                    getDataBinding().etSearch.setText("");
                    onHideOrShow(false);
                } else {
                    finish();
                }
            }
        });

        getDataBinding().etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the box switches to mode "1" and drops the scenario id taken from the
                // intent.
                mIsSearch = "1";
                mScenarioId = "";
            }
        });

        // Empty or whitespace-only input only shows a toast. Otherwise the keyboard is closed, the
        // trimmed text is saved and the history is rebuilt before results are shown, so the new
        // entry sits first when the user comes back. For example, typing "  cat " saves "cat".
        getDataBinding().tvSearch.setOnClickListener(view -> {
            String trim = getDataBinding().etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showShort("搜索内容不能为空");
                return;
            }
            hideKeyboard(getDataBinding().etSearch);
            getDataBinding().etSearch.clearFocus();
            saveSearchRecord(trim);
            loadSearchHistory();
            isClickSearch.setValue(1);
            if (!trim.isEmpty()) {
                onHideOrShow(true);
                getDataBinding().ivSearchClose.setVisibility(View.VISIBLE);
            } else {
                getDataBinding().ivSearchClose.setVisibility(View.GONE);
                onHideOrShow(false);
            }
        });

        // Enters edit mode: the delete icon is swapped for the done bar, and every tag is rebuilt
        // with its remove icon visible.
        getDataBinding().dynSearchDelect.setOnClickListener(view -> {
            getDataBinding().dynSearchDelect.setVisibility(View.GONE);
            getDataBinding().dynSearchLl.setVisibility(View.VISIBLE);
            loadSearchHistory(View.VISIBLE);
        });

        // Leaves edit mode by rebuilding the tags with their remove icons hidden.
        getDataBinding().complete.setOnClickListener(view -> {
            getDataBinding().dynSearchDelect.setVisibility(View.VISIBLE);
            getDataBinding().dynSearchLl.setVisibility(View.GONE);
            loadSearchHistory(View.GONE);
        });

        // Asks for confirmation first. On confirm, the in-memory list is emptied and saved as an
        // empty string, which loadSearchHistoryFromStorage later treats as no history; cancel
        // changes nothing.
        getDataBinding().deleteHistoryAll.setOnClickListener(view -> PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_11",new OnPopupListener() {
            @Override
            public void onSure() {
                getDataBinding().rlHistoryLayout.setVisibility(View.GONE);
                searchRecords.clear();
                saveToSharedPreferences();
                loadSearchHistory();
            }
    
            @Override
            public void onCancel() {
            
            }
        }).show(view));

        getDataBinding().ivSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires the TextWatcher; pageUpdata is then set to ""
                // explicitly, which makes the observer switch back to history.
                getDataBinding().etSearch.setText("");
                pageUpdata.setValue("");
            }
        });

        getDataBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pageUpdata.setValue(getDataBinding().etSearch.getText().toString().trim());
            }
        });
        // A deep-link launch with a non-empty title submits that title at once. The TextWatcher
        // only exists from this point, so the title was pushed into pageUpdata by hand in
        // getFaXianGengDuo.
        if (mIsSearch.equals("0")) {
            if (!TextUtils.isEmpty(pageUpdata.getValue())) {
                getDataBinding().tvSearch.performClick();
            }
        }
        // Runs for every change of the query and does nothing while it is non-empty, so typing
        // alone never opens the results view; only submit does.
        pageUpdata.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                if (TextUtils.isEmpty(pageUpdata.getValue())) {
                    onHideOrShow(false);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Gives the video player the first chance to leave full-screen; when it handles the press,
        // nothing else happens.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        String trim = getDataBinding().etSearch.getText().toString();
        if (mIsSearch.equals("1") && !TextUtils.isEmpty(trim)) {
            getDataBinding().etSearch.setText("");
            onHideOrShow(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the launch intent. With a data URI the title comes from its "title" query parameter
     * and the mode is "0"; otherwise the mode, title, scenario id, coordinates (default 0.0) and
     * category (default 0) come from extras. Mode "0" opens on results without the keyboard, and
     * any other mode opens on history with the keyboard shown after a delay. A non-empty title is
     * placed in the box and in pageUpdata.
     */
    private void getFaXianGengDuo() {
        Intent intent = getIntent();
        if (intent != null) {
            String title;
            if (intent.getData() != null) {
                mIsSearch = "0";
                title = intent.getData().getQueryParameter("title");
                pageUpdata.setValue(title);
            } else {
                mIsSearch = intent.getStringExtra("isSearch");
                title = intent.getStringExtra("title");
                mScenarioId = intent.getStringExtra("scenarioId");
                mLatitude = intent.getDoubleExtra("latitude", 0.0);
                mLongitude = intent.getDoubleExtra("longitude", 0.0);
                mScenarioCategory = intent.getIntExtra("scenarioCategory", 0);
            }
            if (mIsSearch.equals("0")) {
                onHideOrShow(true);
                showKeyboard(false);
            } else {
                onHideOrShow(false);
                showKeyboard(true);
            }

            String trim = getDataBinding().etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(title)) {
                getDataBinding().etSearch.setText(title);
                pageUpdata.setValue(title);
                hideKeyboard(getDataBinding().etSearch);
                getDataBinding().etSearch.clearFocus();
            }
        }
    }

    /**
     * Keeps each query once, newest first, with at most ten entries. For example, saving "b" into
     * [a, b, c] gives [b, a, c]; saving a new query into a full list of ten inserts it at index 0,
     * which makes eleven, and then drops the oldest. Every change is written to storage straight
     * away.
     */
    private void saveSearchRecord(String record) {
        if (searchRecords.contains(record)) {
            searchRecords.remove(record);
        }
        searchRecords.add(0, record);
        if (searchRecords.size() > 10) {
            searchRecords.remove(searchRecords.size() - 1);
        }
        saveToSharedPreferences();
    }

    /**
     * Rebuilds every history tag from searchRecords. Tapping a tag re-runs that query, and the
     * remove icon keeps the visibility set in its layout.
     */
    private void loadSearchHistory() {
        getDataBinding().searchHistoryLayout.removeAllViews();
        for (int i = 0; i < searchRecords.size(); i++) {
            String record = searchRecords.get(i);
            View tagView = LayoutInflater.from(this).inflate(R.layout.item_search_tag, getDataBinding().searchHistoryLayout, false);
            TextView tagText = tagView.findViewById(R.id.tagText);
            tagDelete = tagView.findViewById(R.id.tag_delete);
            tagText.setText(record);
            final int position = i;

            tagText.setOnClickListener(v -> {
                onSearchRecordClicked(record, position);
            });

            // Look up the current index, since earlier deletions shift the tags
            tagDelete.setOnClickListener(v -> {
                onSearchDeleteClicked(getDataBinding().searchHistoryLayout.indexOfChild(tagView));
            });
            getDataBinding().searchHistoryLayout.addView(tagView);
        }
    }

    /**
     * Same rebuild as loadSearchHistory(), except that every remove icon is set to vis; edit mode
     * passes VISIBLE and done passes GONE.
     */
    private void loadSearchHistory(int vis) {
        getDataBinding().searchHistoryLayout.removeAllViews();
        for (int i = 0; i < searchRecords.size(); i++) {
            String record = searchRecords.get(i);
            View tagView = LayoutInflater.from(this).inflate(R.layout.item_search_tag, getDataBinding().searchHistoryLayout, false);
            TextView tagText = tagView.findViewById(R.id.tagText);
            tagDelete = tagView.findViewById(R.id.tag_delete);
            tagDelete.setVisibility(vis);
            tagText.setText(record);
            final int position = i;

            tagText.setOnClickListener(v -> {
                onSearchRecordClicked(record, position);
            });

            // Look up the current index, since earlier deletions shift the tags
            tagDelete.setOnClickListener(v -> {
                onSearchDeleteClicked(getDataBinding().searchHistoryLayout.indexOfChild(tagView));
            });
            getDataBinding().searchHistoryLayout.addView(tagView);
        }
    }

    /**
     * Stores the whole list as one comma-joined string under "records"; apply() writes it to disk
     * asynchronously. An empty list is stored as "".
     */
    private void saveToSharedPreferences() {
        SharedPreferences sharedPreferences = getSharedPreferences("search_history", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String recordsString = String.join(",", searchRecords);
        editor.putString("records", recordsString);
        editor.apply();
    }

    /**
     * Splits the stored string on commas, so "a,b" becomes [a, b]. With nothing stored, the field
     * keeps its empty list, and the history header is hidden when no records are found.
     */
    private void loadSearchHistoryFromStorage() {
        SharedPreferences sharedPreferences = getSharedPreferences("search_history", MODE_PRIVATE);
        String recordsString = sharedPreferences.getString("records", "");
        if (!recordsString.isEmpty()) {
            searchRecords = new ArrayList<>(Arrays.asList(recordsString.split(",")));
        }

        if (searchRecords.size() == 0) {
            getDataBinding().rlHistoryLayout.setVisibility(View.GONE);
        } else {
            getDataBinding().rlHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the box and pageUpdata with the chosen record, then goes through the normal submit
     * path, which also moves the record to the front of the history.
     */
    private void onSearchRecordClicked(String record, int position) {
        getDataBinding().etSearch.setText(record);
        pageUpdata.setValue(record);
        hideKeyboard(getDataBinding().etSearch);
        getDataBinding().etSearch.clearFocus();
        getDataBinding().tvSearch.performClick();
    }

    /**
     * Removes the same index from the layout and from searchRecords; this works only because both
     * keep the same order, and the caller passes the tag's current child index.
     */
    private void onSearchDeleteClicked(int position) {
        getDataBinding().searchHistoryLayout.removeViewAt(position);
        getDataBinding().etSearch.clearFocus();
        searchRecords.remove(position);
        saveToSharedPreferences();
    }

    /**
     * true shows the tab row and result container and hides both history views; false does the
     * reverse.
     */
    private void onHideOrShow(boolean visible) {
        if (visible) {
            getDataBinding().rvClassLayout.setVisibility(View.VISIBLE);
            getDataBinding().flFragmentLayout.setVisibility(View.VISIBLE);
            getDataBinding().rlHistoryLayout.setVisibility(View.GONE);
            getDataBinding().searchHistoryLayout.setVisibility(View.GONE);
        } else {
            getDataBinding().rvClassLayout.setVisibility(View.GONE);
            getDataBinding().flFragmentLayout.setVisibility(View.GONE);
            getDataBinding().rlHistoryLayout.setVisibility(View.VISIBLE);
            getDataBinding().searchHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * false does nothing. true requests focus on the search box and then the soft keyboard, posted
     * 500 ms later through a new Handler.
     */
    public void showKeyboard(Boolean isShow) {
        if (isShow) {
            new Handler().postDelayed(() -> {
                getDataBinding().etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(getDataBinding().etSearch, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the global flag that onBindView set, so it stays true only while this screen
        // exists.
        Constants.GlobalStatic.INSTANCE.setInSearchActivity(false);
        AppUtils.INSTANCE.isMainActivityExists();
    }
}
