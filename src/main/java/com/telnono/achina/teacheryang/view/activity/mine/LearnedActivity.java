/*
 * Shows three tabbed pages of LearnedFragent, kept in step with a RadioGroup and a sliding
 * indicator bar. bindView reads a title and an id from the launching intent, sizes the indicator
 * to a third of the screen width, and then builds the pager. The indicator must be sized first,
 * because the scroll callback moves it by multiples of its own width. Checking a radio button
 * selects the matching page and enlarges that button, while swiping moves the indicator and checks
 * the matching button.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.FragmentPagerAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.view.fragment.LearnedFragent;

import java.util.ArrayList;
import java.util.List;

/**
 * 已学课程
 */
public class LearnedActivity extends BaseActivity {


    @Override
    public void bindView(Bundle savedInstanceState) {
        // Either extra may be absent and come back as null, which is passed on unchanged to the
        // title and to every page.
        mTitle = getIntent().getStringExtra("title");

        setTitleImg(R.drawable.but_xxb_left, mTitle, 0);

        //init 数据
        mId = getIntent().getStringExtra("id");
        //初始化indicator
        initIndicator();
        //初始化ViewPager
        initViewPager();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_learned;
    }


    @Bind(R.id.tv_indicator)
    TextView mIndicator;
    @Bind(R.id.rg_rradio)
    RadioGroup mRradio;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    private List<Fragment> mListFrament = new ArrayList<>();
    private String mTitle;
    private String mId;

    private void initViewPager() {

        //添加Fragment
        for (int i = 0; i < 3; i++) {
            // Each page gets the same title and id, plus its index 0, 1 or 2 as type, in the same
            // order as the rb_free, rb_toll and rb_offline buttons.
            LearnedFragent fragment = new LearnedFragent();

            Bundle bundletotal = new Bundle();//传递数据操作
            bundletotal.putString("title", mTitle);
            bundletotal.putInt("type", i);
            bundletotal.putString("id", mId);
            fragment.setArguments(bundletotal);

            mListFrament.add(fragment);
        }

        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mListFrament);
        mViewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of 3 keeps all of them alive, so switching tabs does not
        // recreate a page.
        mViewPager.setOffscreenPageLimit(3);//设置ViewPager最大缓存的页面个数

        //为RadioGroup添加选中事件，即选择ViewPager页面
        mRradio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scales from 1.0 to 1.1 in both directions about the button's centre over 500 ms;
                // fill-after keeps the checked button enlarged until clearAnimation resets it.
                ScaleAnimation sAnim = new ScaleAnimation(
                        1.0f, 1.1f, //宽度缩放
                        1f, 1.1f,//高度缩放
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,//以自身中心为缩放中心
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                );
                sAnim.setDuration(500);//动画播放时间
                sAnim.setFillAfter(true);

                // Casts every child of the group to RadioButton, so the group must hold only radio
                // buttons.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radioBtn = (RadioButton) group.getChildAt(i);
                    if (radioBtn.isChecked()) {
                        radioBtn.startAnimation(sAnim);
                    } else {
                        radioBtn.clearAnimation();
                    }
                }
                switch (checkedId) {
                    case R.id.rb_free:
                        mViewPager.setCurrentItem(0);//选择第一个页面
                        break;
                    case R.id.rb_toll:
                        mViewPager.setCurrentItem(1);//选择第2个页面
                        break;
                    case R.id.rb_offline:
                        mViewPager.setCurrentItem(2);//选择第3个页面
                        break;
                }
            }
        });
        //为ViewPager添加View改变监听事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滚动时
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIndicator.getLayoutParams();
                // Example: on a 1080-pixel screen each tab is 360 wide, so halfway from page 1 to
                // page 2 (position 1, offset 0.5) gives a left margin of 540. The cast requires
                // the indicator's parent to be a LinearLayout.
                params.leftMargin = (int) ((position + positionOffset) * params.width);
                mIndicator.setLayoutParams(params);
            }

            //选择页面时
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mRradio.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initIndicator() {
        //通过宽度来动态设置游标宽度
        int width = ContextUtils.getSreenWidth(this);
        //设置标签的宽度
        ViewGroup.LayoutParams lp = mIndicator.getLayoutParams();
        // Integer division, so 1080 gives 360; when the width is not divisible by 3, the leftover
        // pixels are dropped.
        lp.width = width / 3;//标签宽度就是屏幕宽度1/3
        mIndicator.setLayoutParams(lp);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Supplies no presenter and performs no injection.
        return null;
    }


}
