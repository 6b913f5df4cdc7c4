/*
 * Base for swipe-to-close screens that wire up a presenter, inflate a layout and offer a shared
 * title bar. onCreate registers the activity with AppManager and asks the subclass's
 * setupActivityComponent for a presenter, attaching it when the activity implements IBaseView. It
 * then inflates getContentLayout through createView, binds ButterKnife fields, sets the content
 * and finally calls bindView. The title helpers look up the rl_title bar and route taps to the
 * overridable leftClick, onLeftClick and rightClick hooks, and onDestroy undoes the registration
 * and the presenter attachment.
 */
package com.telnono.achina.teacheryang.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.utils.AppManager;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * @description BaseActivity
 */
//mvp基础activity
public abstract class BaseActivity<T extends BasePresenter<IBaseView>> extends SwipeBackActivity implements IBase {

  //当前线程id
  private long mUIThreadId;

  protected BasePresenter mPresenter;

  //父布局
  private View mRootView;

  private static final int TO_LOGIN = 100;

  View view;

  //右滑返回
  private SwipeBackLayout mSwipeBackLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Taken right after super.onCreate, so it is the id of the thread running the lifecycle
    // callbacks; getUIThreadId exposes it.
    mUIThreadId = android.os.Process.myTid();
    //加入Activity栈
    AppManager.getAppManager().addActivity(this);
    // The presenter is created and attached before the view exists, so bindView can already use
    // mPresenter; a null return means the screen runs without one.
    mPresenter = setupActivityComponent(PanApplication.getInstance().getAppComponent());
    if (mPresenter != null && this instanceof IBaseView) {
      mPresenter.attach((IBaseView) this);
    }
    //侧滑关闭
    mSwipeBackLayout = getSwipeBackLayout();
    // Only a drag that starts at the left edge closes the screen.
    mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    mRootView = createView(null, null, savedInstanceState);
    setContentView(mRootView);
    // Runs last so subclasses see both the bound views and the attached presenter.
    bindView(savedInstanceState);
  }

  public long getUIThreadId() {
    return mUIThreadId;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses this activity's own inflater with a null parent, so the inflater and container
    // arguments are ignored; ButterKnife then binds this activity's fields to the new tree.
    View view = LayoutInflater.from(this).inflate(getContentLayout(), null);
    ButterKnife.bind(this, view);
    return view;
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

  /**
   * Returns true when the stored token is empty, after opening LoginActivity and showing a toast;
   * with any non-empty token it does nothing and returns false.
   */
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



  @Override
  public View getView() {
    return mRootView;
  }

  /////////======万能标题栏======/////////////////////////////////////////////

  protected void back() {
    finish();
  }

  //++++++++++标题++++++++++
  private View titleParent;

  /**
   * Searches the whole window for the bar and always shows the right text with btnContent, even
   * when it is empty; the left view only gets an icon and becomes visible when leftImg is
   * positive.
   */
  protected void setTitleContent(int leftImg, String titleName, String btnContent) {
    titleParent = findViewById(R.id.rl_title);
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
      //找到标题
      TextView title = (TextView) titleParent.findViewById(R.id.tv_title);
      setTitles(titleName, title);
      //找到右边Textview
      TextView rightText = (TextView) titleParent.findViewById(R.id.tv_title_right);
      rightText.setText(btnContent);
      rightText.setVisibility(View.VISIBLE);

      rightText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          rightClick();
        }
      });
    }
  }

  protected void setTitleImg(int leftImg, String titleName, int rightImg) {
    // Searches under mRootView rather than the window; with leftImg and rightImg both 0, only the
    // title changes and the side views keep their layout visibility.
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

  protected void setTitleNames(String leftName, String titleName, String rightName) {
    titleParent = findViewById(R.id.rl_title);
    if (titleParent != null) {
      //找到左边TextView
      TextView leftText = (TextView) titleParent.findViewById(R.id.tv_title_left);
      leftText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Here the left tap goes to onLeftClick, which does nothing by default, so the screen
          // stays open unless a subclass overrides it.
          onLeftClick(v);
        }
      });
      // A null or empty text hides the side view entirely through setTitles.
      setTitles(leftName, leftText);
      //找到标题
      TextView title = (TextView) titleParent.findViewById(R.id.tv_title);
      setTitles(titleName, title);
      //找到右边Textview
      TextView rightText = (TextView) titleParent.findViewById(R.id.tv_title_right);
      rightText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          rightClick();
        }
      });
      setTitles(rightName, rightText);
    }

  }

  //设置左边的图片
  private void setLeftImg(int leftImg, TextView left) {
    if (leftImg > 0 && left != null) {
      Drawable drawableLeft = getResources().getDrawable(leftImg);
      // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is used;
      // a positive leftImg is treated as a resource id and 0 as no icon.
      drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
      left.setCompoundDrawables(drawableLeft, null, null, null);
      left.setVisibility(View.VISIBLE);
      // Replaces the listener the caller set earlier, keeping leftClick as the target.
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
    // A null or empty title gives GONE rather than INVISIBLE, so the view frees its space in the
    // bar.
    if (title != null && !title.isEmpty()) {
      titleName.setText(title);
      titleName.setVisibility(View.VISIBLE);
    } else {
      titleName.setVisibility(View.GONE);
    }
  }

  /**
   * The default left action closes the screen; subclasses override it to change that.
   */
  protected void leftClick(View view) {
    finish();
  }

  protected void rightClick() {
  }

  protected void onLeftClick(View v) {
  }


  protected abstract BasePresenter setupActivityComponent(AppComponent appComponent);




  @Override
  protected void onPause() {
    super.onPause();
    // Reports the page pause to Umeng analytics after the framework call, matching onResume.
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
    // Detaches under the same condition used to attach, so a screen that never attached never
    // detaches, and drops the reference before super.onDestroy.
    if (mPresenter != null && this instanceof IBaseView) {
      mPresenter.detachView();
      mPresenter = null;
    }
    super.onDestroy();
  }


}
