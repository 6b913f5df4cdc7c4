/*
 * Base fragment that mirrors the activity bases. onCreate obtains a presenter from
 * setupActivityComponent and attaches it when the fragment implements IBaseView. onCreateView
 * builds the root once from getContentLayout and reuses it afterwards, and onActivityCreated then
 * calls the subclass's bindView. The title bar helper routes taps to OnLeftClick and rightClick,
 * and onDestroy detaches the presenter and clears the cached context.
 */
package com.telnono.achina.teacheryang.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;

public abstract class BaseFragment<T extends BasePresenter<IBaseView>> extends Fragment implements IBase {

  protected BasePresenter mPresenter;

  protected View mRootView;

  public static final int TO_LOGIN= 100;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The presenter is attached before super.onCreate, and so before onCreateView and bindView
    // run.
    mPresenter = setupActivityComponent(PanApplication.getInstance().getAppComponent());
    if (mPresenter != null && this instanceof IBaseView) {
      mPresenter.attach((IBaseView) this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The root view is kept when the view is created again, and a view can have only one parent,
    // so the cached root is removed from its old container first; adding it again would otherwise
    // throw.
    if (mRootView != null) {
      ViewGroup parent = (ViewGroup) mRootView.getParent();
      if (parent != null) {
        parent.removeView(mRootView);
      }
    } else {
      mRootView = createView(inflater, container, savedInstanceState);
    }
    // Refreshed from the root view on every call and cleared in onDestroy.
    mContext=mRootView.getContext();
    return mRootView;
  }

  protected Context mContext;

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false, so the container supplies layout params while the fragment manager
    // does the attaching.
    View view = inflater.inflate(getContentLayout(), container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  public void startIntent(Class cls) {
    Intent intent = new Intent(getActivity(), cls);
    startActivity(intent);
  }

  public void startIntent(Class cls, String key, String value) {
    Intent intent = new Intent(getActivity(), cls);
    intent.putExtra(key, value);
    startActivity(intent);
  }


  public boolean isLogin(){
    boolean isLogin = false;
    String token = PanApplication.getInstance().getToken();
    if (token.equals("")){
      startIntent(LoginActivity.class );
      ToastUtils.showToast("请登录");
      isLogin= true;
    }
    return isLogin;
  }



  //++++++++++标题++++++++++
  protected View titleParent;

  protected void setTitleImg(int leftImg, String titleName, int rightImg) {
    // Needs mRootView, so it only works once onCreateView has run.
    titleParent = mRootView.findViewById(R.id.rl_title);
    if (titleParent != null) {

      //找到左边TextView
      TextView left = (TextView) titleParent.findViewById(R.id.tv_title_left);
      left.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Left taps go to OnLeftClick, a no-op by default, so leftClick, which finishes the host
          // activity, runs only if a subclass calls it.
          OnLeftClick(v);
        }
      });
      setLeftImg(leftImg, left);
      //找到右边Textview
      TextView rightText = (TextView) titleParent.findViewById(R.id.tv_title_right);
      rightText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          rightClick();
        }
      });
      setRightImg(rightImg, rightText);
      //找到标题
      TextView title = (TextView) titleParent.findViewById(R.id.tv_title);
      setTitles(titleName, title);
    }
  }


  //设置左边的图片
  private void setLeftImg(int leftImg, TextView left) {
    if (leftImg > 0 && left != null) {
      // setCompoundDrawables needs bounds; a leftImg of 0 or less leaves the left view unchanged.
      Drawable drawableLeft = getResources().getDrawable(leftImg);
      drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
      left.setCompoundDrawables(drawableLeft, null, null, null);
      left.setVisibility(View.VISIBLE);
      left.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          OnLeftClick(view);
        }
      });
    }
  }

  //设置右边的图片
  private void setRightImg(int rightImg, TextView right) {
    if (right != null && rightImg > 0) {
      Drawable drawableRight = getResources().getDrawable(rightImg);
      drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
      right.setCompoundDrawables(null, null, drawableRight, null);
      right.setVisibility(View.VISIBLE);
    }
  }

  protected void setTitles(String title, TextView titleName) {
    // A null or empty text hides the view with GONE.
    if (title != null && !title.isEmpty()) {
      titleName.setText(title);
      titleName.setVisibility(View.VISIBLE);
    } else {
      titleName.setVisibility(View.GONE);
    }
  }

  protected void leftClick(View view) {
    getActivity().finish();
  }

  protected void OnLeftClick(View view) {

  }

  protected void rightClick() {
  }



  protected abstract BasePresenter setupActivityComponent(AppComponent appComponent);


  /**
   * Returns the cached root instead of the framework's own view reference.
   */
  @Nullable
  @Override
  public View getView() {
    return mRootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so the ButterKnife fields and mRootView are set when bindView is
    // called.
    bindView(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Drops the presenter and the context so they no longer point into the destroyed fragment;
    // mRootView itself is kept.
    if (mPresenter != null && this instanceof IBaseView) {
      mPresenter.detachView();
      mPresenter = null;
    }
    mContext=null;
    super.onDestroy();
  }


}
