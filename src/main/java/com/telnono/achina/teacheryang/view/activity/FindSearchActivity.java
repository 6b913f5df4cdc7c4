/*
 * Course search screen: the user types a keyword or picks one from a filtered history list, and
 * paged results fill a RecyclerView inside a SwipeRefreshLayout. Every request goes through the
 * one mParams map, which holds pageNumber, pageSize and, after a search, keyword. onRefresh goes
 * back to page 1 and onScrolled moves to the next page. The presenter answers through the view
 * methods: setAdapter and loadMore deliver rows, and the show* methods swap between the results
 * list and a LoadingView showing the empty, error or no-network state. Keywords searched from the
 * keyboard are kept in preferences, newest first.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.telnono.achina.teacheryang.bean.FindSearchBean;
import com.telnono.achina.teacheryang.bean.SearchAutoData;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.FindSearchPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IFindSearchView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.FindCourseHolder;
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

public class FindSearchActivity extends BaseActivity implements IFindSearchView.View,SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set false once a page comes back with fewer than 10 items; while false, scrolling no longer
     * asks for more pages. onRefresh sets it back.
     */
    private boolean canLoadMore = true;
    /**
     * Preference key under which the history is stored as one comma-joined string.
     */
    public static final String SEARCH_HISTORY = "search_history";
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Inject
    FindSearchPresenter mPresenter;
    @Bind(R.id.search_et)
    CustomEditText etSearch;
    @Bind(R.id.lv_history)
    ListView lvHistory;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    @Bind(R.id.tv_search_num)
    TextView tvSearchNum;

    private SearchAdapter searchAdapter;
    /** The keyword whose results the list shows. */
    private String mShownKeyword;
    private CustemSpinerAdapter<String> custemSpinerAdapter;
    private SpinerPopWindow<String> mSpinerPopWindow;
    private BaseRecyclerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ParallaxViewController mController;
    private boolean isRefreshing = true;
    private boolean isLoadingMore;
    private int page = 1;
    private int pageNo = 1;
    /**
     * Rows asked for per page; loadMore also uses it as the threshold that ends paging.
     */
    private final int pageSize = 10;
    /**
     * Shared by every getATVideos call. Keys stay in the map between calls, so a later page
     * request keeps the keyword of the search that started it.
     */
    private HashMap<String,Object> mParams;

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection runs first so that mPresenter is set before it is handed back to the base
        // class.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);

        return mPresenter;
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_find_search;
    }
    @Override
    public void bindView(Bundle savedInstanceState) {
        fl_loading.withLoadedEmptyText("≥\ufe4f≤ , 没有找到您搜索的课程 !")
                .withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,我家程序猿跑路了 !")
                .withbtnErrorText("去找回她!!!")
                .withLoadedNoNetText("你挡着信号啦o(￣ヘ￣o)☞\u15d2\u15d2 你走")
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText("网弄好了，重试")
                .withLoadingIco(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry resends the current map, so it repeats the last page and keyword
                        // that were asked for.
                        mPresenter.getATVideos(mParams);

                    }
                })
                .build();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mController = new ParallaxViewController() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // super keeps the parallax effect running on every scroll. Only the paging check
                // is skipped once canLoadMore is false.
                if (canLoadMore)
                    FindSearchActivity.this.onScrolled(recyclerView, dx, dy);
            }
        };
        mController.registerImageParallax(mRecyclerView);
        mParams = new HashMap<>();
        mParams.put("pageNumber",pageNo);
        mParams.put("pageSize",pageSize);
        // The first request carries no keyword key, only page 1 and the page size.
        mPresenter.getATVideos(mParams);

        initView();
    }

    @Override
    public void onRefresh() {
        // The page number and paging are reset. The keyword is whatever was last put into mParams,
        // so callers set it first.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber",pageNo);
        mPresenter.getATVideos(mParams);
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_search:
                finish();
                break;
            default:
                break;
        }
    }
    private void saveSearchHistory(String text) {
        // getPreferences is private to this activity, so other screens do not share this history.
        SharedPreferences sp = getPreferences(MODE_PRIVATE);
        String longhistory = sp.getString(SEARCH_HISTORY, "");

        // Example: stored "a,b," and text "b" split into [a, b]. "b" is removed and put in front,
        // giving [b, a], which is written back as "b,a,".
        String [] tmpHistory = longhistory.split(",");
        ArrayList<String> history = new ArrayList<String>(Arrays.asList(tmpHistory));
        if (history.size() > 0) {
            int i = 0;
            for ( ; i < history.size(); i++) {
                if(text.equals(history.get(i))) {
                    history.remove(i);
                    break;
                }
            }
            // The searched text always ends up first, and at most one copy of it stays in the
            // list.
            history.add(0, text);
        }

        if (history.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < history.size(); i++) {
                sb.append(history.get(i) + ",");
            }
            // commit writes to disk before returning, so the list that initSearchHistory reloads
            // next already holds the new entry.
            sp.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
        } else {
            sp.edit().putString(SEARCH_HISTORY, text+",").commit();
        }
    }
    protected void initView() {
        searchAdapter = new SearchAdapter(this, 10, null);
        lvHistory.setAdapter(searchAdapter);

        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires the text watcher, which filters the history by the chosen text.
                // Because the text is not empty, the watcher does not touch visibility, and the
                // next lines show the results instead.
                SearchAutoData data = (SearchAutoData) searchAdapter.getItem(position);
                etSearch.setText(data.getContent());
                llHistory.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(FindSearchActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                // The keyword has to be in mParams before onRefresh, since onRefresh only resets
                // the page and resends the map.
                mParams.put("keyword",etSearch.getText().toString());
                onRefresh();
            }
        });
        initHistory();
    }
    private void initHistory() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Narrows the history list on every keystroke. Clearing the box also swaps the
                // results for the history.
                searchAdapter.performFiltering(s);
                if(etSearch.getText().toString().length()==0){
                    llHistory.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String mText=etSearch.getText().toString();
                // Empty input shows the toast for any editor action, not only the search action.
                if(etSearch.getText().toString().length()==0){
                    Toast.makeText(FindSearchActivity.this,"请输入搜素内容",Toast.LENGTH_SHORT).show();
                }else{
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        saveSearchHistory(mText);
                        llHistory.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        // Reloads the adapter's history so the term just saved shows up the next
                        // time the list appears.
                        searchAdapter.initSearchHistory();
                        mParams.put("keyword",mText);
                        onRefresh();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(FindSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the event to the editor's default handling as well.
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the box swaps the results list for the history.
                if(hasFocus) {
                    llHistory.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        // Example: with 10 rows loaded and the last visible row at index 8, 8 >= 10 - 2 holds, so
        // a downward scroll asks for page 2.
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();

        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2 && dy > 0)) {

            // The flag blocks further requests until onLoadMoreComplete clears it. pageNo goes up
            // before loadPage writes it into mParams.
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }


    /**
     * 开始加载数据
     */
    private void loadPage() {
        // Only pageNumber changes here; the keyword and pageSize already in the map go along
        // unchanged.
        mParams.put("pageNumber",pageNo);
        mPresenter.getATVideos(mParams);
    }

    /**
     * 刷新完成
     */
    @Override
    public void onRefreshComplete() {
        // The null check covers callbacks that arrive after the views are unbound. The spinner is
        // only stopped if it is showing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(this);
    }

    @Override
    public void showEmpty() {
        // Hides the results and lets the LoadingView show the empty state. showNoNet and showFaild
        // follow the same pattern with their own states.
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
    public void showNum(String num) {
        // The count is shown as the presenter passes it, with no parsing.
        tvSearchNum.setText("共找到 "+num+" 个课程");

    }

    @Override
    public void showSuccess() {
        // Reverses the state views: the LoadingView is hidden and the results list is shown again.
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
        // Clearing the flag lets onScrolled request the next page.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        if (mRecyclerView != null && mAdapter != null) {
            if(list != null){
                // Example: a page of 7 rows is fewer than 10, so paging stops until the next
                // onRefresh. An empty page stops it as well, while a null list changes nothing.
                if(list.size() < pageSize)
                    canLoadMore = false;
                if (list.size() > 0) {
                    // Rows are added to the adapter only once it exists; before that, loadMore
                    // ignores the list.
                    mAdapter.addAll(list);
                }
            }
        }
    }

    @Override
    public void setAdapter(List<FindSearchBean.InfoBean> list) {
        // String.valueOf turns a missing keyword into "null". Because mShownKeyword starts as
        // null, the first results never count as the same keyword.
        String keyword = String.valueOf(mParams.get("keyword"));
        boolean sameKeyword = keyword.equals(mShownKeyword);
        mShownKeyword = keyword;
        if (mRecyclerView != null) {

            if (mAdapter == null) {
                // The first list creates the adapter. Later lists go through the replace check
                // below, and later pages are appended by loadMore.
                mAdapter = new BaseRecyclerAdapter<FindSearchBean.InfoBean>(list, R.layout.adapter_find_seek, FindCourseHolder.class);
                mRecyclerView.setAdapter(mAdapter);

            } else {
                // A new keyword's results always replace the data. A refresh of the shown keyword
                // replaces it only when it differs: if both are empty, it is kept; if only one is
                // empty, it is replaced; if neither is empty, it is replaced when the first ids or
                // the numbers of rows differ, so a repeated first page keeps the list as it is.
                if(!sameKeyword || !(mAdapter.getItem(0) == null && list.size() == 0) &&
                        (mAdapter.getItemCount() != list.size() || mAdapter.getItem(0) == null || list.size() == 0 ||
                                !((FindSearchBean.InfoBean) mAdapter.getItem(0)).getId().equals(list.get(0).getId())))
                    mAdapter.setmDatas(list);
            }
        }

    }


}
