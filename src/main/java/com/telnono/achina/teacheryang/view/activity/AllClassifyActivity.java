/*
 * Shows every category and its subcategories in one grid. bindView sets up the grid and asks the
 * injected presenter for data with an empty parameter map, and the presenter answers through
 * setData or one of the show methods. setData flattens the list into items, adding a header per
 * category followed by one square per child, and displays them through a multi-type adapter. The
 * show methods switch between the grid and a loading view that holds an empty, no-network or error
 * state. setupActivityComponent runs the injection that fills mPresenter and returns it to the
 * base class.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.ClassifyBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerHomeComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.presenter.AllClassifyPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IAllClassifyView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.telnono.achina.teacheryang.widget.multitypeinstaller.Category;
import com.telnono.achina.teacheryang.widget.multitypeinstaller.Square;
import com.telnono.achina.teacheryang.widget.multitypeinstaller.SquareViewProvider;
import com.telnono.achina.teacheryang.widget.recyclerview.Items;
import com.telnono.achina.teacheryang.widget.recyclerview.MultiTypeAdapter;
import com.telnono.achina.teacheryang.widget.recyclerview.MultiTypeAsserts;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AllClassifyActivity extends BaseActivity implements IAllClassifyView.View {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    MultiTypeAdapter adapter;
    /**
     * This one list is read by both the span lookup and the adapter; loadData only ever appends to
     * it.
     */
    Items items = new Items();
    @Inject
    AllClassifyPresenter mPresenter;

    private HashMap<String, Object> mParams;

    @Override
    public int getContentLayout() {
        return R.layout.activity_all_classify;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "全部分类", 0);
        // The span count is C.Int.SYS_INDEX_FOUR, and the lookup below decides how many of those
        // spans each item takes.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, C.Int.SYS_INDEX_FOUR);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A Category header takes the whole row, so each category starts on a new line,
                // while a Square takes one cell.
                return items.get(position) instanceof Category ? C.Int.SYS_INDEX_FOUR : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mParams = new HashMap<>();
        // The result does not return here; it arrives later through setData or one of the show
        // methods.
        mPresenter.getFindData(mParams);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection has to finish before mPresenter is returned, otherwise the base class would
        // receive a null presenter.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void setData(List<ClassifyBean> mBean) {
        loadData(mBean);
        // A new adapter is built over items on each setData. Square is registered with its
        // provider, and assertAllRegistered checks that every item class has a provider before the
        // adapter is attached.
        adapter = new MultiTypeAdapter(items);
        adapter.applyGlobalMultiTypePool();
        adapter.register(Square.class, new SquareViewProvider(this));
        MultiTypeAsserts.assertAllRegistered(adapter, items);
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * For example, [A with children x and y, B with no children] gives Category A, Square x,
     * Square y, Category B. An empty list adds nothing, and a category without children still gets
     * its header.
     */
    private void loadData(List<ClassifyBean> classifyBean) {
        int size = classifyBean.size();
        if (size == 0) {
            return;
        } else {
            for (int i = 0; i < size; i++) {
                ClassifyBean mBean = classifyBean.get(i);
                Category spacialCategory = new Category(mBean.getName());
                items.add(spacialCategory);
                List<ClassifyBean.ChildBean> childBean = mBean.getChild();
                int size1 = childBean.size();
                if (size1 == 0) {
                    continue;
                } else {
                    for (int j = 0; j < size1; j++) {
                        ClassifyBean.ChildBean mChildBean = childBean.get(j);
                        items.add(new Square(mChildBean.getName(), mChildBean.getId()));
                    }
                }
            }
        }

    }

    @Override
    public void showSuccess() {
        // Hides the loading view and shows the grid once data has loaded.
        fl_loading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(this);
    }

    @Override
    public void showEmpty() {
        // The empty, no-network and failed states share one pattern: hide the grid, show the
        // loading view, then set its state.
        mRecyclerView.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
    }

    @Override
    public void showNoNet() {
        mRecyclerView.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public void showFaild() {
        mRecyclerView.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_ERROR);
    }

}
