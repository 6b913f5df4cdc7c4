/*
 * Base for presenter-backed screens on a plain FragmentActivity, without swipe-to-close. onCreate
 * registers the activity with AppManager and attaches the presenter returned by
 * setupActivityComponent when the activity implements IBaseView. It then inflates getContentLayout
 * with ButterKnife binding, sets it as the content and calls bindView. Two title bars are
 * supported: rl_title, with one left and one right view, and rl_title_2_iv, whose two right icons
 * send taps to rightLeftClick and rightRightClick. Umeng analytics is told of each resume and
 * pause, and onDestroy reverses the registration and the presenter attachment.
 */
package com.telnono.achina.teacheryang.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.utils.AppManager;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * @description BaseFragmentActivity
 */
//mvp基础activity
public abstract class BaseFragmentActivity<T extends BasePresenter<IBaseView>> extends FragmentActivity implements IBase {

  //当前线程id
  private long mUIThreadId;

  protected BasePresenter mPresenter;

  protected View mRootView;
  public final static int TO_LOGIN = 100;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Captured on the thread that runs onCreate.
    mUIThreadId = android.os.Process.myTid();
    //加入Activity栈
    AppManager.getAppManager().addActivity(this);
    mPresenter = setupActivityComponent(PanApplication.getInstance().getAppComponent());
    if (mPresenter != null && this instanceof IBaseView) {
      mPresenter.attach((IBaseView) this);
    }
    mRootView = createView(null, null, savedInstanceState);
    setContentView(mRootView);
    // Last step, so bindView sees bound views and an attached presenter.
    bindView(savedInstanceState);
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Ignores the inflater and container arguments and inflates with no parent.
    View view = LayoutInflater.from(this).inflate(getContentLayout(), null);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public View getView() {
    return mRootView;
  }

  public void startIntent(Class cls) {
    Intent intent = new Intent(this, cls);
    startActivity(intent);
  }

  public void startIntent(Class cls, String key, String value) {
    Intent intent = new Intent(this, cls);
    intent.putExtra(key, value);
    startActivity(intent);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is consumed and handled like Back; any other item falls through to the
    // framework, whose result is returned.
    boolean result = true;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  /**
   * Returns true when the token is empty, after opening LoginActivity with a toast; otherwise it
   * returns false with no side effects.
   */
  public boolean isLogin() {
    boolean isLogin = false;
    String token = PanApplication.getInstance().getToken();
    if (token.equals("")) {
      startIntent(LoginActivity.class);
      ToastUtils.showToast("请登录");
      isLogin = true;
    }
    return isLogin;
  }

  /////////======万能标题栏======/////////////////////////////////////////////
  protected void setRightTwoImage(boolean isFinish, String titleName, int ivRightImg01, int ivRightImg02) {
    // Does nothing when the layout has no rl_title_2_iv; when it does, both icons are set from the
    // given ids unconditionally.
    RelativeLayout titleTwoParent = (RelativeLayout) findViewById(R.id.rl_title_2_iv);
    if (titleTwoParent != null) {
      //找到左边TextView
      TextView left = (TextView) titleTwoParent.findViewById(R.id.tv_left);
      TextView title = (TextView) titleTwoParent.findViewById(R.id.tv_title);
      ImageView ivRight01 = (ImageView) titleTwoParent.findViewById(R.id.iv_right01);
      ImageView ivRight02 = (ImageView) titleTwoParent.findViewById(R.id.iv_right02);

      title.setText(titleName);
      ivRight01.setImageResource(ivRightImg01);
      ivRight02.setImageResource(ivRightImg02);

      // When isFinish is true the left view is hidden; when false it stays and a tap calls back(),
      // which finishes the activity.
      if (isFinish) {
        left.setVisibility(View.GONE);
      } else {
        left.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            back();
          }
        });
      }
      ivRight01.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          rightLeftClick();
        }
      });

      ivRight02.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          rightRightClick();
        }
      });
    }

  }





  protected void back() {
    finish();
  }

  //右边左边控件点击事件
  protected void rightLeftClick() {
  }

  protected void rightRightClick() {
  }

  /**
   * Looks up tv_title_left anywhere in the window; Color.parseColor accepts strings such as
   * "#FF0000" and throws IllegalArgumentException on one it cannot parse.
   */
  protected void setTitleLeftColor(String color) {
    TextView leftText = (TextView) findViewById(R.id.tv_title_left);
    leftText.setTextColor(Color.parseColor(color));
  }

  //++++++++++标题++++++++++
  protected View titleParent;

  protected void setTitleImg(int leftImg, String titleName, int rightImg) {
    // Scoped to mRootView; left taps call leftClick, which finishes the activity by default, and
    // right taps call rightClick, which does nothing unless overridden.
    titleParent = mRootView.findViewById(R.id.rl_title);
    if (titleParent != null) {

      //找到左边TextView
      TextView left = (TextView) titleParent.findViewById(R.id.tv_title_left);
      left.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          leftClick(v);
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
      Drawable drawableLeft = getResources().getDrawable(leftImg);
      // setCompoundDrawables needs explicit bounds, taken from the drawable's minimum size; a
      // leftImg of 0 skips the icon and leaves the layout's visibility.
      drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
      left.setCompoundDrawables(drawableLeft, null, null, null);
      left.setVisibility(View.VISIBLE);
      // Replaces the listener set in setTitleImg with one that calls the same hook.
      left.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          leftClick(view);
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
    // A null or empty text hides the view with GONE so it takes no room.
    if (title != null && !title.isEmpty()) {
      titleName.setText(title);
      titleName.setVisibility(View.VISIBLE);
    } else {
      titleName.setVisibility(View.GONE);
    }
  }

  protected void leftClick(View view) {
    finish();
  }

  protected void rightClick() {
  }


  protected abstract BasePresenter setupActivityComponent(AppComponent appComponent);


  @Override
  protected void onPause() {
    super.onPause();
    // Reported after the framework callback, matching onResume.
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onDestroy() {
    //从Activity栈移除
    AppManager.getAppManager().finishActivity(this);
    // Detaches only under the same condition used to attach, then drops the reference before
    // super.onDestroy.
    if (mPresenter != null && this instanceof IBaseView) {
      mPresenter.detachView();
      mPresenter = null;
    }
    super.onDestroy();
  }


}
