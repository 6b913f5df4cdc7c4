/*
 * Main tabbed screen that hosts four fragments in a pager driven by a bottom radio group, and
 * starts a location client whose fixes are saved to preferences. The fragments are created after a
 * delay on the main thread, so the pager has no adapter right after bindView. Back presses need a
 * second press within a time window, and the final one sends the user to the home screen instead
 * of closing the activity. Share results from onNewIntent and onActivityResult are routed to a
 * feed row's share dialog or to the Mine fragment.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.FragmentPagerAdapter;
import com.telnono.achina.teacheryang.base.BaseFragmentActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.view.fragment.AttentionFragment;
import com.telnono.achina.teacheryang.view.fragment.FindFragment;
import com.telnono.achina.teacheryang.view.fragment.HomeFragment;
import com.telnono.achina.teacheryang.view.fragment.MineFragment;
import com.telnono.achina.teacheryang.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MainActivity
  extends BaseFragmentActivity
{
  /**
   * ThreadPoolExecutor adds threads beyond the core size only when its queue is full, and this
   * LinkedBlockingQueue is unbounded, so at most 50 threads run and further tasks wait in the
   * queue.
   */
  public static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(50, 300, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
  @Bind(R.id.rb_community)
  RadioButton mCommunity;
  @Bind(R.id.nsv_frame)
  NoScrollViewPager mFrame;
  @Bind(R.id.rb_home)
  RadioButton mHome;
  @Bind(R.id.rdgMenu)
  RadioGroup mMenu;
  @Bind(R.id.rb_mine)
  RadioButton mMine;
  @Bind(R.id.rb_nearby)
  RadioButton mNearby;
  private FragmentPagerAdapter mPagerAdapter;
  /**
   * The button to restore when the community tab is refused; it starts as mHome.
   */
  private RadioButton mRadio;
  /**
   * Time of the last back press that showed the exit toast; 0 means none yet.
   */
  long time = 0L;
  /**
   * Stays empty until initView's timer fires; the index order sets the pager pages 0 to 3.
   */
  private List<Fragment> mFragmentList = new ArrayList<>();
  public LocationClient mLocationClient = null;
  public MyLocationListenner myListener = new MyLocationListenner();
  /**
   * The share dialog of the community feed's row that was shared last (AttemHolder).
   */
  public ShareDialog feedShareDialog;

  public int getContentLayout()
  {
    return R.layout.activity_main;
  }

  /**
   * The views are already bound here, because initView uses mMenu and mHome right away.
   */
  public void bindView(Bundle savedInstanceState)
  {
    initView();
    getLoc();
  }

  public void getLoc()
  {
    // The listener is registered and the options are set before start, so the first fix uses these
    // options and is delivered.
    this.mLocationClient = new LocationClient(this);
    this.mLocationClient.registerLocationListener(this.myListener);
    initLocationOption();
    this.mLocationClient.start();
  }

  private void initLocationOption()
  {
    LocationClientOption option = new LocationClientOption();
    option.setOpenGps(true);
    option.setAddrType("all");
    this.mLocationClient.setLocOption(option);
  }

  /**
   * Listeners are set up at once, but the fragments and adapter are added only after
   * C.Int.MENU_DURATION ms, so until then mFrame has no pages and mFragmentList is empty.
   */
  private void initView()
  {
    //  延时后在主线程创建页面并设置适配器
    Observable.timer(C.Int.MENU_DURATION, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>()
    {
      public void call(Long aLong)
      {
        MainActivity.this.mFragmentList.add(new HomeFragment());
        MainActivity.this.mFragmentList.add(new FindFragment());
        MainActivity.this.mFragmentList.add(new AttentionFragment());
        MainActivity.this.mFragmentList.add(new MineFragment());
        MainActivity.this.mPagerAdapter = new FragmentPagerAdapter(MainActivity.this.getSupportFragmentManager(), MainActivity.this.mFragmentList);
        MainActivity.this.mFrame.setAdapter(MainActivity.this.mPagerAdapter);
        // A limit of 4 keeps all four pages in memory when any one is shown.
        MainActivity.this.mFrame.setOffscreenPageLimit(4);
      }
    });
    this.mRadio = this.mHome;
    this.mMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      public void onCheckedChanged(RadioGroup group, int checkedId)
      {
        switch (checkedId)
        {
        case R.id.rb_home:
          MainActivity.this.mRadio = MainActivity.this.mHome;
          MainActivity.this.mFrame.setCurrentItem(C.Int.SYS_INDEX_ZERO);
          break;
        case R.id.rb_nearby:
          MainActivity.this.mRadio = MainActivity.this.mNearby;
          MainActivity.this.mFrame.setCurrentItem(C.Int.SYS_INDEX_ONE);
          break;
        // When isLogin() returns true, the previous button is checked again, which fires this
        // listener for that id and shows its page again. Otherwise page 2 is shown without
        // updating mRadio.
        case R.id.rb_community:
          if (MainActivity.this.isLogin())
          {
            MainActivity.this.mRadio.setChecked(true);
            break;
          }
          MainActivity.this.mFrame.setCurrentItem(C.Int.SYS_INDEX_TOW);
          break;
        case R.id.rb_mine:
          MainActivity.this.mRadio = MainActivity.this.mMine;
          MainActivity.this.mFrame.setCurrentItem(C.Int.SYS_INDEX_THREE);
          break;
        default:
          break;
        }
      }
    });
  }

  protected BasePresenter setupActivityComponent(AppComponent appComponent)
  {
    // No presenter for this screen.
    return null;
  }

  /**
   * mLocationClient is created in getLoc, which bindView calls, so it is set by the time the
   * activity is destroyed.
   */
  protected void onDestroy()
  {
    super.onDestroy();
    this.mLocationClient.unRegisterLocationListener(this.myListener);
    this.mLocationClient.stop();
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The first press (time is still 0), or any press more than C.Int.IMITATE_NET_DELAYED * 5 ms
    // after the last toast, shows the toast, records the time and consumes the key. A press inside
    // that window goes to super, which leads to onBackPressed.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      long secondtime = System.currentTimeMillis();
      if (secondtime - this.time > C.Int.IMITATE_NET_DELAYED * 5)
      {
        Toast.makeText(this, "再次点击退出程序", Toast.LENGTH_SHORT).show();
        this.time = System.currentTimeMillis();
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  public void onBackPressed()
  {
    // Opens the home screen instead of finishing, so the activity stays alive in the background.
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    startActivity(intent);
  }

  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return this new intent.
    setIntent(intent);
    // Weibo share answers
    handleShareResult(intent);
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // QQ and Qzone share answers
    handleShareResult(data);
  }

  /**
   * A share answer goes to the dialog of the tab shown: a feed row's on the community tab, else
   * Mine's invite dialog.
   */
  private void handleShareResult(Intent data)
  {
    // The feed dialog is used only while the pager shows page 2 and a dialog has been set.
    // Otherwise the answer goes to the fragment at index three of mFragmentList, which initView
    // fills after its delay.
    if (this.mFrame.getCurrentItem() == C.Int.SYS_INDEX_TOW && this.feedShareDialog != null)
    {
      this.feedShareDialog.handleResultData(data);
      this.feedShareDialog.handleWeiboResponse(data);
      return;
    }
    ((MineFragment) this.mFragmentList.get(C.Int.SYS_INDEX_THREE)).handleShareResult(data);
  }

  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
  }

  public class MyLocationListenner
    implements BDLocationListener
  {
    public MyLocationListenner() {}

    public void onReceiveLocation(final BDLocation location)
    {
      // The preference writes run on the shared pool, off the thread that delivers the location.
      MainActivity.threadPool.execute(new Runnable()
      {
        public void run()
        {
          try
          {
            // Any exception thrown here is caught and ignored, so the saves after the failing one
            // are skipped for this fix.
            SharedPreferencesUtils.saveLoc(MainActivity.this, location.getLatitude(), location.getLongitude());
            String mCity = location.getCity();
            String mProvince = location.getProvince();
            SharedPreferencesUtils.saveString(MainActivity.this, "city", mCity);
            SharedPreferencesUtils.saveString(MainActivity.this, "province", mProvince);
          }
          catch (Exception e)
          {
            e.toString();
          }
        }
      });
    }
  }
}
