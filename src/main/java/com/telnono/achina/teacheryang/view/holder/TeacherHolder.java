/*
 * Shows one dynamic post in a list row and handles its taps. init attaches the click listeners
 * once, while setData fills the bound views from the bean it is given, and the listeners read
 * mData only at click time. Praise and report taps post a CalendarEvent with the post id and an
 * action string on the RxBus, but only when a login token exists; otherwise the login screen
 * opens. Share taps show a ShareDialog, which calls back into the IShare methods here, and each of
 * those builds a share link from the post id.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.AttemPopAdapter;
import com.telnono.achina.teacheryang.adapter.MineSpacePicAdapter;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.AttemHomeBean;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.AttentionDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity;
import com.telnono.achina.teacheryang.widget.nineGrid.NineGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherHolder extends BaseHolder<AttemHomeBean.DynamicBean> implements ShareDialog.IShare {
    @Bind(R.id.img_pic)
    ImageView imgPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.img_down_report)
    ImageView imgDownReport;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ngv_pics)
    NineGridView ngvPics;
    @Bind(R.id.tv_praise)
    CheckBox tvPraise;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Created on the first share tap and reused afterwards, so one dialog receives every share
     * callback from this holder.
     */
    private ShareDialog shareDialog;
    /**
     * Report reasons for the popup, each a map with a single text entry. Rebuilt on every report
     * tap and read by position when an item is chosen.
     */
    private List<Map<String, Object>> popList;
    private AttemPopAdapter.OnPopupWindowItemClickListener listener;
    private AttemPopAdapter mPpw;

    public TeacherHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
        // The id is read when the row is tapped, not when it is bound, so the detail screen always
        // gets the post that was bound most recently.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AttentionDetailsActivity.class)
                        .putExtra("id", mData.getId()));
            }
        });
        tvPraise.setOnClickListener(new OnPraiseListener());
        tvShare.setOnClickListener(new OnShareListener());
        imgDownReport.setOnClickListener(new OnReportListener());
    }

    @Override
    public void setData(AttemHomeBean.DynamicBean mData) {
        super.setData(mData);
        GlideUtils.loadImageCircle(mData.getPic(), imgPic);
        tvName.setText(null==mData.getNickname()?"":mData.getNickname());
        tvContent.setText(null==mData.getContent()?"":mData.getContent());
        tvTime.setText(null==mData.getAdd_time()?"":mData.getAdd_time());
        // Only the exact string 1 checks the box. Any other value unchecks it, which also clears a
        // state left over from an earlier bound post.
        if (mData.getIsPraise().equals("1")) {
            tvPraise.setChecked(true);
        } else {
            tvPraise.setChecked(false);
        }
        // A zero count shows a fixed label instead of the number: up_num "0" shows the label, and
        // "12" shows 12. TextUtils.equals accepts a null count, which then shows as empty text.
        tvPraise.setText(TextUtils.equals(mData.getUp_num(), "0") ? "加油" : mData.getUp_num());
        tvShare.setText(TextUtils.equals(mData.getShare_num(), "0") ? "分享" : mData.getShare_num());
        tvComment.setText(TextUtils.equals(mData.getComment_num(), "0") ? "评论" : mData.getComment_num());
        if (!mData.getD_pic().equals("")) {
            String pics = mData.getD_pic();
            String[] imgs;
            // A comma-separated value gives one grid image per item, so "a.jpg,b.jpg" gives two. A
            // value with no comma gives a single image. split drops trailing empty strings, so
            // "a.jpg," also gives one.
            if (pics.contains(",")) {
                imgs = pics.split(",");
            } else {
                imgs = new String[]{pics};
            }
            MineSpacePicAdapter mineSpacePicAdapter = new MineSpacePicAdapter(imgs);
            ngvPics.setAdapter(mineSpacePicAdapter);
            ngvPics.setVisibility(View.VISIBLE);
        } else {
            // Hiding the grid stops pictures from an earlier bound post from staying visible.
            ngvPics.setVisibility(View.GONE);
        }
    }

    private class OnPraiseListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // An empty token means no user is logged in. The praise event is only posted for a
            // logged-in user; without a token the checkbox's own toggle is taken back.
            if (PanApplication.getInstance().getToken().equals("")) {
                tvPraise.setChecked(!tvPraise.isChecked());
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                ToastUtils.showToast("请登录");
            } else {
                // This holder only posts the id and the action string. Any praise count change is
                // left to the event's subscriber, while the checkbox has already toggled itself.
                RxBus.getDefault().post(new RxBusData.CalendarEvent(mData.getId(), "点赞"));
            }
        }
    }

    private class OnCommentListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    private class OnShareListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(mContext, TeacherHolder.this).builder();
            }
            // The user's page hands this dialog its QQ and Weibo answers.
            ((TeacherHomeActivity) mContext).postShareDialog = shareDialog;
            shareDialog.show();
        }
    }

    private class OnReportListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            initMenu();
        }
    }

    @Override
    public void shareQQ() {
        // Each share method puts the post id in place of %1$s in the same link; only the dialog
        // method they call differs.
        shareDialog.share2qqLoad(String.format("http://www.app.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareZone() {
        shareDialog.share2ZoneLoad(String.format("http://www.app.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareWxFriend() {
        shareDialog.shareWxFriendLoad(String.format("http://www.app.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareWxCricle() {
        shareDialog.shareWxCircleLoad(String.format("http://www.app.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareSina() {
        shareDialog.shareSinaLoad(String.format("http://www.app.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    /**
     * Builds three reason entries in display order, so the popup position maps directly to the
     * reason text posted on the bus.
     */
    private void initMenu() {
        popList = new ArrayList<Map<String, Object>>();
        HashMap<String, Object> popMap = new HashMap<String, Object>();
        popMap.put("text", "低俗色情");
        popList.add(popMap);
        HashMap<String, Object> stateMap = new HashMap<String, Object>();
        stateMap.put("text", "谩骂攻击");
        popList.add(stateMap);
        HashMap<String, Object> statMap = new HashMap<String, Object>();
        statMap.put("text", "整治敏感");
        popList.add(statMap);
        listener = new AttemPopAdapter.OnPopupWindowItemClickListener() {
            @Override
            public void onPopupWindowItemClick(int position) {
                //判断用户是否已登陆
                if (isLogin()) {
                    return;
                }
                String reason = (String) popList.get(position).get("text");
                RxBus.getDefault().post(new RxBusData.CalendarEvent(mData.getId(), reason));
            }
        };
        mPpw = new AttemPopAdapter(mContext, popList, imgDownReport, listener, 1).showPopupWindow();
    }

    // Returns true when no user is logged in, after opening the login screen.
    public boolean isLogin() {
        // This is the same empty-token test that OnPraiseListener uses.
        if (PanApplication.getInstance().getToken().equals("")) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtils.showToast("请登录");
            return true;
        } else {
            return false;
        }
    }
}
