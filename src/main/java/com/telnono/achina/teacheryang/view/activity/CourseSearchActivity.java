/*
 * Course search screen: the user types a keyword or picks one from a saved history list, and
 * matching courses are requested page by page through the injected SearchPresenter. mParams is the
 * one request map shared by every request path: keyword and pageNumber are written into it before
 * each getATVideos call, and pageSize stays at 10. The ISearchView.View methods below receive the
 * outcome and fill or extend the list. pageNo, isLoadingMore and canLoadMore control paging from
 * scroll events. The history list and the results swap visibility as the search box gains focus,
 * is emptied or submits, and fl_loading covers the results for empty, no-network and error states.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.SearchAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SearchAutoData;
import com.telnono.achina.teacheryang.bean.SearchCourseBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerCourseComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.SearchPresenter;
import com.telnono.achina.teacheryang.presenter.impl.ISearchView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.CourseHolder;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.telnono.achina.teacheryang.widget.ParallaxViewController;
import com.telnono.achina.teacheryang.widget.PullPopWindow.CustemSpinerAdapter;
import com.telnono.achina.teacheryang.widget.PullPopWindow.SpinerPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CourseSearchActivity extends BaseActivity implements ISearchView.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    SearchPresenter mPresenter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.search_et)
    CustomEditText etSearch;
    @Bind(R.id.lv_history)
    ListView lvHistory;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;

    private SearchAdapter searchAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ParallaxViewController mController;
    /**
     * Request parameters reused by every getATVideos call, retries included; the keys are
     * pageNumber, keyword and pageSize.
     */
    private HashMap<String, Object> mParams;
    /**
     * Created by the first setAdapter call and then kept, so later lists either replace its data
     * or are appended to it.
     */
    private BaseRecyclerAdapter mAdapter;
    /** The keyword whose results the list shows. */
    private String mShownKeyword;

    private SpinerPopWindow<String> mSpinerPopWindow;
    private CustemSpinerAdapter<String> custemSpinerAdapter;
    /**
     * Preference key for the search history, stored as one string with the newest entry first and
     * each entry followed by a comma.
     */
    public static final String SEARCH_HISTORY = "search_history";

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // mPresenter must be injected before it is returned, or the caller would receive null.
        DaggerCourseComponent.builder()
                .appComponent(appComponent).build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_course_search;
    }

    /**
     * Cleared by loadMore when a page comes back shorter than pageSize, and set again by
     * onRefresh.
     */
    private boolean canLoadMore = true;
    /**
     * Set when a next-page request starts and cleared by onLoadMoreComplete, so a run of scroll
     * events requests at most one page.
     */
    private boolean isLoadingMore;
    private boolean isRefreshing = true;
    private int page = 1;
    /**
     * Sent as pageNumber; it starts at 1, goes up by one for each scroll load and is reset by
     * onRefresh.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Sets the texts, icons and retry action of the overlay used for the empty, error and
        // no-network states.
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text)
                .withEmptyIco(R.drawable.loading_chat_empty).withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,\u6211\u5bb6\u7a0b\u5e8f\u733f\u8dd1\u8def\u4e86 !")
                .withbtnErrorText("去找回她!!!")
                .withLoadedNoNetText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText("网弄好了，重试")
                .withLoadingIco(R.drawable.loading_animation).withLoadingText("加载中...")
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry sends mParams unchanged, so it repeats the last request with the
                        // same page number.
                        mPresenter.getATVideos(mParams);
                    }
                }).build();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Scroll events reach onScrolled below through this controller, which also registers
        // parallax on the list.
        mController = new ParallaxViewController() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once loadMore has seen a short page, canLoadMore is false and scroll events no
                // longer reach the paging check, until onRefresh reloads from page 1.
                if (canLoadMore)
                    CourseSearchActivity.this.onScrolled(recyclerView, dx, dy);
            }
        };
        mController.registerImageParallax(mRecyclerView);
        String mName = getIntent().getStringExtra("name");
        mParams = new HashMap<String, Object>();
        // A request is sent only when a "name" extra was passed in.
        if (TextUtils.isEmpty(mName)) {
            showSuccess();
        } else {
            etSearch.setText(mName);
            // pageNo is still 1 here, so the first request asks for page one with ten rows.
            mParams.put("pageNumber", pageNo);
            mParams.put("keyword", mName);
            mParams.put("pageSize", pageSize);
            mPresenter.getATVideos(mParams);
        }
        initView();
    }

    @OnClick({R.id.im_search})
    public void onClick(View view) {
        // The search icon closes this screen; it does not run a search.
        switch (view.getId()) {
            case R.id.im_search:
                finish();
                break;
        }
    }

    /**
     * Moves text to the front of the stored history and removes the first earlier copy of it.
     * Example: stored "a,b," with text "b" splits to [a, b], "b" is removed and put back at index
     * 0, and "b,a," is written. split drops the empty entry after the final comma.
     */
    private void saveSearchHistory(String text) {
        SharedPreferences sp = getPreferences(MODE_PRIVATE);
        String[] tmpHistory = sp.getString(SEARCH_HISTORY, "").split(",");
        ArrayList<String> history = new ArrayList<>(Arrays.asList(tmpHistory));
        //操作arrayList
        if (history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
                if (text.equals(history.get(i))) {
                    history.remove(i);
                    break;
                }
            }
            history.add(0, text);
        }
        if (history.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < history.size(); i++) {
                sb.append(history.get(i) + ",");
            }
            // commit writes the preferences synchronously before returning.
            sp.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
        } else {
            sp.edit().putString(SEARCH_HISTORY, text + ",").commit();
        }
    }

    protected void initView() {
        searchAdapter = new SearchAdapter(this, pageSize, null);
        lvHistory.setAdapter(searchAdapter);
        // Picking a history entry runs a search for it: the entry fills the box, the results
        // replace the history, the keyboard hides and the list reloads from page 1. Unlike a
        // keyboard search, this does not save the entry again.
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchAutoData data = (SearchAutoData) searchAdapter.getItem(position);
                etSearch.setText(data.getContent());
                llHistory.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(CourseSearchActivity.this.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                mParams.put("keyword", etSearch.getText().toString());
                onRefresh();
            }
        });
        initHistory();
    }

    private void initHistory() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit filters the history list by the current text, and clearing the box
                // brings the history back over the results.
                searchAdapter.performFiltering(s);
                if (etSearch.getText().toString().length() == 0) {
                    llHistory.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box shows a toast for any editor action; only the search action with
                // text saves the entry and starts a search.
                String mText = etSearch.getText().toString();
                if (etSearch.getText().toString().length() == 0) {
                    Toast.makeText(CourseSearchActivity.this, "请输入搜素内容",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        saveSearchHistory(mText);
                        llHistory.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        // The entry is saved before initSearchHistory runs, and the keyword is in
                        // mParams before onRefresh sends it.
                        searchAdapter.initSearchHistory();
                        mParams.put("keyword", mText);
                        onRefresh();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(CourseSearchActivity.this.getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the event to the editor's default handling.
                return false;
            }
        });
        // Gaining focus shows the history; losing focus changes nothing, so results come back only
        // after a search or a history pick.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    llHistory.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }



    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: with 10 items loaded, a last visible position of 8 meets 8 >= 10 - 2, so a
        // downward scroll (dy > 0) requests page 2; upward scrolls never load.
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (!CourseSearchActivity.this.isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            CourseSearchActivity.this.isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }

    /**
     * pageNumber must be in mParams before the call, because the presenter is given the whole map.
     */
    private void loadPage() {
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // Stops the refresh spinner only when it is showing; the null check covers calls made
        // after the views are unbound.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(this);
    }

    /**
     * The empty, no-network and failure states hide the list and show the overlay in the matching
     * state; showSuccess reverses this swap.
     */
    @Override
    public void showEmpty() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
    }

    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public void showSuccess() {
        fl_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaild() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_ERROR);
    }

    @Override
    public void onLoadMoreComplete() {
        // Lets the next scroll event request another page.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        // Nothing happens before setAdapter has created mAdapter, or when list is null. Example: a
        // page of 7 is under pageSize 10, so paging stops and the 7 rows are appended; an empty
        // page only stops paging.
        if (null != mRecyclerView && null != mAdapter && null != list) {
            if (list.size() < pageSize) {
                canLoadMore = false;
            }
            if (list.size() > 0) {
                mAdapter.addAll(list);
            }
        }
    }

    @Override
    public void setAdapter(List<SearchCourseBean> list) {
        // String.valueOf turns a missing keyword into the text "null", so two requests without a
        // keyword count as the same keyword. mShownKeyword is updated even when the view is gone.
        String keyword = String.valueOf(mParams.get("keyword"));
        boolean sameKeyword = keyword.equals(mShownKeyword);
        mShownKeyword = keyword;
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                // The first list creates the adapter with CourseHolder rows from adapter_home;
                // every later list goes through the comparison below.
                mAdapter = new BaseRecyclerAdapter<SearchCourseBean>(list, R.layout.adapter_home, CourseHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // A refresh of the shown keyword keeps the current data when the first item and the
                // number of rows are unchanged; a new keyword's results always replace it.
                if (sameKeyword && mAdapter.getItemCount() == list.size() && ((null == mAdapter.getItem(0) && list.size() == 0)
                        || (null != mAdapter.getItem(0) && list.size() != 0 && ((SearchCourseBean) mAdapter.getItem(0)).getId().equals(list.get(0).getId())))) {
                    return;
                } else
                    mAdapter.setmDatas(list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1 with the current keyword, pages again, and its
        // results go through setAdapter rather than loadMore.
        pageNo = 1;
        // canLoadMore is set again so that scrolling can fetch further pages of the new results.
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }
}
