/*
 * Attaches the course-details activity's views to its fields and routes their clicks. bind looks
 * up each id in source, casts the view to the field's type and stores it on target. For ids that
 * also take clicks, it adds a listener that hands the clicked view to target.onClick, which then
 * switches on the view id. unbind sets the same fields back to null. bind has to run once the
 * layout holding all these ids is in place, and before the activity reads any of the fields.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

/**
 * T is bounded by the activity so the binder, sitting in the same package, can write the
 * package-private fields declared there; any subclass of the activity is accepted as well.
 */
public class VideoDetailsActivity$$ViewBinder<T extends com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView does not hand back null. When an id is missing from source it throws, naming
   * the field or method from the description string, so every id below must exist in the layout.
   * The single local view is reused for each lookup, which is why each listener is attached right
   * after its own lookup and cast.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The activity hides and shows mVideoBox when it switches between the video and a cover image,
    // and it builds its player on mOBScrollview.
    view = finder.findRequiredView(source, R.id.app_video_box, "field 'mVideoBox'");
    target.mVideoBox = finder.castView(view, R.id.app_video_box, "field 'mVideoBox'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.ob_scrollview, "field 'mOBScrollview'");
    target.mOBScrollview = finder.castView(view, R.id.ob_scrollview, "field 'mOBScrollview'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives before its re-enable step has run, and
    // passes the clicked view on so onClick can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_play_num, "field 'tvPlayNum'");
    target.tvPlayNum = finder.castView(view, R.id.tv_play_num, "field 'tvPlayNum'");
    view = finder.findRequiredView(source, R.id.ll_loyout_about, "field 'llLoyoutAbout'");
    target.llLoyoutAbout = finder.castView(view, R.id.ll_loyout_about, "field 'llLoyoutAbout'");
    // rl_free_course_collect and tv_bottom_collect both reach the same collect branch in onClick,
    // so their listeners are identical.
    view = finder.findRequiredView(source, R.id.rl_free_course_collect, "field 'rlFreeCourseCollect' and method 'onClick'");
    target.rlFreeCourseCollect = finder.castView(view, R.id.rl_free_course_collect, "field 'rlFreeCourseCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_free_course, "field 'rlFreeCourse'");
    target.rlFreeCourse = finder.castView(view, R.id.rl_free_course, "field 'rlFreeCourse'");
    view = finder.findRequiredView(source, R.id.ll_layout_free_course, "field 'llLayoutFreeCourse'");
    target.llLayoutFreeCourse = finder.castView(view, R.id.ll_layout_free_course, "field 'llLayoutFreeCourse'");
    view = finder.findRequiredView(source, R.id.tv_more_course, "field 'tvMoreCourse'");
    target.tvMoreCourse = finder.castView(view, R.id.tv_more_course, "field 'tvMoreCourse'");
    view = finder.findRequiredView(source, R.id.ll_layout_more_course, "field 'llLayoutMoreCourse'");
    target.llLayoutMoreCourse = finder.castView(view, R.id.ll_layout_more_course, "field 'llLayoutMoreCourse'");
    // tv_comment_num is both a text field that the activity fills with the comment count and a
    // click target that opens the comment list, as tv_comment_more below is too.
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onClick'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout_comment, "field 'llLayoutComment'");
    target.llLayoutComment = finder.castView(view, R.id.ll_layout_comment, "field 'llLayoutComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_more, "field 'tvCommentMore' and method 'onClick'");
    target.tvCommentMore = finder.castView(view, R.id.tv_comment_more, "field 'tvCommentMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout_recommend_course, "field 'llLayoutRecommendCourse'");
    target.llLayoutRecommendCourse = finder.castView(view, R.id.ll_layout_recommend_course, "field 'llLayoutRecommendCourse'");
    view = finder.findRequiredView(source, R.id.tv_buy_name, "field 'tvBuyName'");
    target.tvBuyName = finder.castView(view, R.id.tv_buy_name, "field 'tvBuyName'");
    view = finder.findRequiredView(source, R.id.tv_buy_money, "field 'tvBuyMoney'");
    target.tvBuyMoney = finder.castView(view, R.id.tv_buy_money, "field 'tvBuyMoney'");
    view = finder.findRequiredView(source, R.id.tv_recommend_course, "field 'tvRecommendCourse'");
    target.tvRecommendCourse = finder.castView(view, R.id.tv_recommend_course, "field 'tvRecommendCourse'");
    view = finder.findRequiredView(source, R.id.tv_original_money, "field 'tvOriginalMoney'");
    target.tvOriginalMoney = finder.castView(view, R.id.tv_original_money, "field 'tvOriginalMoney'");
    view = finder.findRequiredView(source, R.id.ll_layout_buy, "field 'llLayoutBuy'");
    target.llLayoutBuy = finder.castView(view, R.id.ll_layout_buy, "field 'llLayoutBuy'");
    view = finder.findRequiredView(source, R.id.img_photo, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, R.id.img_photo, "field 'imgPhoto'");
    view = finder.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp'");
    target.tvSignUp = finder.castView(view, R.id.tv_sign_up, "field 'tvSignUp'");
    // In onClick, the selected state of tv_bottom_collect decides whether a tap collects or
    // uncollects, so this must be the same view that the activity marks in setCollect and
    // setNoCollect.
    view = finder.findRequiredView(source, R.id.tv_bottom_collect, "field 'tvBottomCollect' and method 'onClick'");
    target.tvBottomCollect = finder.castView(view, R.id.tv_bottom_collect, "field 'tvBottomCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_bottom_link opens the chat from onClick; setOffline is the call that makes it visible.
    view = finder.findRequiredView(source, R.id.tv_bottom_link, "field 'tvBottomLink' and method 'onClick'");
    target.tvBottomLink = finder.castView(view, R.id.tv_bottom_link, "field 'tvBottomLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect_title, "field 'tvCollectTitle'");
    target.tvCollectTitle = finder.castView(view, R.id.tv_collect_title, "field 'tvCollectTitle'");
    view = finder.findRequiredView(source, R.id.rl_bottom_collect, "field 'rlBottomCollect'");
    target.rlBottomCollect = finder.castView(view, R.id.rl_bottom_collect, "field 'rlBottomCollect'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    // tv_left and rl_bottom_buy have no field on the activity. They are found only to attach a
    // click listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the 31 fields that bind assigned, in the same order; the click listeners set in bind
   * stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mVideoBox = null;
    target.rlTitle = null;
    target.mOBScrollview = null;
    target.imgBack = null;
    target.imgShare = null;
    target.tvCourseName = null;
    target.tvPlayNum = null;
    target.llLoyoutAbout = null;
    target.rlFreeCourseCollect = null;
    target.rlFreeCourse = null;
    target.llLayoutFreeCourse = null;
    target.tvMoreCourse = null;
    target.llLayoutMoreCourse = null;
    target.tvCommentNum = null;
    target.llLayoutComment = null;
    target.tvCommentMore = null;
    target.llLayoutRecommendCourse = null;
    target.tvBuyName = null;
    target.tvBuyMoney = null;
    target.tvRecommendCourse = null;
    target.tvOriginalMoney = null;
    target.llLayoutBuy = null;
    target.imgPhoto = null;
    target.tvSignUp = null;
    target.tvBottomCollect = null;
    target.tvBottomLink = null;
    target.tvCollectTitle = null;
    target.rlBottomCollect = null;
    target.llLayout = null;
    target.rlLoading = null;
    target.fl_loading = null;
  }
}
