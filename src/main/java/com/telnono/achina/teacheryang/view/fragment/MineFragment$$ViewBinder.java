/*
 * Connects the views of MineFragment's layout to the fragment. bind looks up each view by id in
 * source, stores 27 of them in the fragment's fields and gives 21 of them a click listener. Every
 * listener forwards to the same target.onClick(View), which branches on the view's id. bind has to
 * run before the fragment reads any of these fields. unbind sets the same 27 fields back to null.
 */
package com.telnono.achina.teacheryang.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

/**
 * Accepts MineFragment or any subclass as target. Assigning target's fields directly compiles only
 * because those fields are package-private and this class shares their package.
 */
public class MineFragment$$ViewBinder<T extends com.telnono.achina.teacheryang.view.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached before view is reassigned
    // and calls target rather than view, so reusing it does not move a listener to another view.
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onClick'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    // The library's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a task it posts to the main thread has run. Two quick taps therefore open a
    // screen once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, and onClick finds out which view was hit from
        // p0.getId().
        target.onClick(p0);
      }
    });
    // tvName gets no listener, because its description names only the field. The fragment writes
    // its text in setData and setExit.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlPng through imgIssueFulfill are held only as fields, with no listener. Of these, setData
    // and setExit change only the visibility of imgMaskingFulfill and imgMaterialFulfill.
    view = finder.findRequiredView(source, R.id.rl_png, "field 'rlPng'");
    target.rlPng = finder.castView(view, R.id.rl_png, "field 'rlPng'");
    view = finder.findRequiredView(source, R.id.tv_fulfill, "field 'tvFulfill'");
    target.tvFulfill = finder.castView(view, R.id.tv_fulfill, "field 'tvFulfill'");
    view = finder.findRequiredView(source, R.id.img_masking, "field 'imgMasking'");
    target.imgMasking = finder.castView(view, R.id.img_masking, "field 'imgMasking'");
    view = finder.findRequiredView(source, R.id.img_masking_fulfill, "field 'imgMaskingFulfill'");
    target.imgMaskingFulfill = finder.castView(view, R.id.img_masking_fulfill, "field 'imgMaskingFulfill'");
    view = finder.findRequiredView(source, R.id.img_material, "field 'imgMaterial'");
    target.imgMaterial = finder.castView(view, R.id.img_material, "field 'imgMaterial'");
    view = finder.findRequiredView(source, R.id.img_material_fulfill, "field 'imgMaterialFulfill'");
    target.imgMaterialFulfill = finder.castView(view, R.id.img_material_fulfill, "field 'imgMaterialFulfill'");
    view = finder.findRequiredView(source, R.id.img_issue, "field 'imgIssue'");
    target.imgIssue = finder.castView(view, R.id.img_issue, "field 'imgIssue'");
    view = finder.findRequiredView(source, R.id.img_issue_fulfill, "field 'imgIssueFulfill'");
    target.imgIssueFulfill = finder.castView(view, R.id.img_issue_fulfill, "field 'imgIssueFulfill'");
    // llBecomeTeacher and llTeacher below are the two panels that setData (status "4") and setExit
    // swap with setVisibility.
    view = finder.findRequiredView(source, R.id.ll_become_teacher, "field 'llBecomeTeacher'");
    target.llBecomeTeacher = finder.castView(view, R.id.ll_become_teacher, "field 'llBecomeTeacher'");
    // The three teacher images are both fields and click targets. setData loads a picture into
    // each one, and onClick opens the item id saved for that slot.
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus' and method 'onClick'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.img_status_two, "field 'imgStatusTwo' and method 'onClick'");
    target.imgStatusTwo = finder.castView(view, R.id.img_status_two, "field 'imgStatusTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_two, "field 'tvNameTwo'");
    target.tvNameTwo = finder.castView(view, R.id.tv_name_two, "field 'tvNameTwo'");
    view = finder.findRequiredView(source, R.id.img_status_three, "field 'imgStatusThree' and method 'onClick'");
    target.imgStatusThree = finder.castView(view, R.id.img_status_three, "field 'imgStatusThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and the field both keep the spelling naem, so renaming only one side breaks either
    // the lookup or the assignment.
    view = finder.findRequiredView(source, R.id.tv_naem_three, "field 'tvNaemThree'");
    target.tvNaemThree = finder.castView(view, R.id.tv_naem_three, "field 'tvNaemThree'");
    view = finder.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher'");
    target.llTeacher = finder.castView(view, R.id.ll_teacher, "field 'llTeacher'");
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tvCollectNum'");
    target.tvCollectNum = finder.castView(view, R.id.tv_collect_num, "field 'tvCollectNum'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two frames are the slots that setData hides first and then shows again, one for each
    // teacher item it receives.
    view = finder.findRequiredView(source, R.id.fl_teacher_two, "field 'flTeacherTwo'");
    target.flTeacherTwo = finder.castView(view, R.id.fl_teacher_two, "field 'flTeacherTwo'");
    view = finder.findRequiredView(source, R.id.fl_teacher_three, "field 'flTeacherThree'");
    target.flTeacherThree = finder.castView(view, R.id.fl_teacher_three, "field 'flTeacherThree'");
    view = finder.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onClick'");
    target.tvWallet = finder.castView(view, R.id.tv_wallet, "field 'tvWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgFulfillRight is shown by setData for the statuses "-2" and "2" and hidden for "-1".
    view = finder.findRequiredView(source, R.id.img_fulfill_right, "field 'imgFulfillRight'");
    target.imgFulfillRight = finder.castView(view, R.id.img_fulfill_right, "field 'imgFulfillRight'");
    // From here on, views are looked up only to attach a listener. No field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_user_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two title views open the message screen and the settings screen, through the
    // tv_title_left and tv_title_right cases in onClick.
    view = finder.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_teacher_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_fulfill and img_status_masking share one case in onClick, so both run the same
    // teacher-status switch.
    view = finder.findRequiredView(source, R.id.rl_fulfill, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_status_masking, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cache, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener bound. The order of bindings has no effect, because each listener
    // only forwards its own view.
    view = finder.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the 27 fields that bind assigned, so the fragment keeps no view references once
   * its view is gone. The click listeners stay set on the views themselves, and any of these
   * fields read after this is null.
   */
  @Override
  public void unbind(T target) {
    target.imgHeader = null;
    target.tvName = null;
    target.tvLogin = null;
    target.tvEdit = null;
    target.rlPng = null;
    target.tvFulfill = null;
    target.imgMasking = null;
    target.imgMaskingFulfill = null;
    target.imgMaterial = null;
    target.imgMaterialFulfill = null;
    target.imgIssue = null;
    target.imgIssueFulfill = null;
    target.llBecomeTeacher = null;
    target.imgStatus = null;
    target.tvTeacherName = null;
    target.imgStatusTwo = null;
    target.tvNameTwo = null;
    target.imgStatusThree = null;
    target.tvNaemThree = null;
    target.llTeacher = null;
    target.tvCollectNum = null;
    target.tvCommentNum = null;
    target.tvExit = null;
    target.flTeacherTwo = null;
    target.flTeacherThree = null;
    target.tvWallet = null;
    target.imgFulfillRight = null;
  }
}
