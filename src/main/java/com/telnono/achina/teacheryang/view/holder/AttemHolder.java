/*
 * Shows one CollectBean as a feed post with author, text, a picture grid and like, comment and
 * share counts. init wires four taps. The row opens AttentionDetailsActivity with the post id, and
 * the like checkbox posts a CalendarEvent. The share view opens a ShareDialog that calls back into
 * the five share methods here, and the report icon builds a popup of reasons. Both like and report
 * post on the default RxBus, and an empty token held by PanApplication sends the user to
 * LoginActivity instead.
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
import com.telnono.achina.teacheryang.bean.CollectBean;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.AttentionDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;
import com.telnono.achina.teacheryang.view.activity.MainActivity;
import com.telnono.achina.teacheryang.widget.nineGrid.NineGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttemHolder extends BaseHolder<CollectBean> implements ShareDialog.IShare {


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

    private AttemPopAdapter mPpw;
    /**
     * The reasons shown in the report popup, rebuilt by initMenu on each report tap; the click
     * handler reads the chosen entry's "text" value by its position.
     */
    private List<Map<String, Object>> popList;
    private AttemPopAdapter.OnPopupWindowItemClickListener listener;
    /**
     * Created on the first share tap and reused after that, so it stays null until tvShare has
     * been tapped once.
     */
    private ShareDialog shareDialog;

    public AttemHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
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
    public void setData(CollectBean mData) {
        super.setData(mData);

        GlideUtils.loadImageCircle(mData.getPic(), imgPic);

        tvName.setText(mData.getNickname() == null ? "" : mData.getNickname());
        tvContent.setText(mData.getContent() == null ? "" : mData.getContent());
        tvTime.setText(mData.getAdd_time() == null ? "" : mData.getAdd_time());

        if (mData.getIsPraise().equals("1")) {
            tvPraise.setChecked(true);
        } else {
            tvPraise.setChecked(false);
        }

        // A count of exactly "0" shows a fixed label instead of the number; any other value,
        // including null, goes to setText as given. For example, up_num "0" shows the label and
        // "12" shows "12".
        tvPraise.setText(TextUtils.equals(mData.getUp_num(), "0") ? "加油" : mData.getUp_num());
        tvShare.setText(TextUtils.equals(mData.getShare_num(), "0") ? "分享" : mData.getShare_num());
        tvComment.setText(TextUtils.equals(mData.getComment_num(), "0") ? "评论" : mData.getComment_num());

        // A non-empty d_pic is split on commas, so "a.jpg,b.jpg" gives two entries. "a.jpg," gives
        // one, since split drops trailing empty strings.
        if (!mData.getD_pic().equals("")) {
            String pics = mData.getD_pic();
            String[] imgs;
            if (pics.contains(",")) {
                imgs = pics.split(",");
            } else {
                imgs = new String[]{pics};
            }

            MineSpacePicAdapter mineSpacePicAdapter = new MineSpacePicAdapter(imgs);
            ngvPics.setAdapter(mineSpacePicAdapter);
            // Visibility is set in both branches, so each setData call decides afresh whether the
            // grid shows.
            ngvPics.setVisibility(View.VISIBLE);
        } else {
            ngvPics.setVisibility(View.GONE);
        }
    }

    @Override
    public void shareQQ() {
        // Each share method formats the post id into the same fixed link template and passes it to
        // the matching ShareDialog call; the id is read when the dialog calls back.
        shareDialog.share2qqLoad(String.format("http://www.share-host.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareZone() {
        shareDialog.share2ZoneLoad(String.format("http://www.share-host.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareWxFriend() {
        shareDialog.shareWxFriendLoad(String.format("http://www.share-host.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareWxCricle() {
        shareDialog.shareWxCircleLoad(String.format("http://www.share-host.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    @Override
    public void shareSina() {
        shareDialog.shareSinaLoad(String.format("http://www.share-host.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mData.getId()));
    }

    /**
     * Runs on every report tap and builds a new list of three reasons, a new listener and a new
     * popup anchored on imgDownReport, passing 1 as the last argument.
     */
    private void initMenu() {
        popList = new ArrayList<>();

        HashMap<String, Object> popMap = new HashMap<>();
        popMap.put("text", "低俗色情");
        popList.add(popMap);
        HashMap<String, Object> stateMap = new HashMap<>();
        stateMap.put("text", "谩骂攻击");
        popList.add(stateMap);
        HashMap<String, Object> statMap = new HashMap<>();
        statMap.put("text", "整治敏感");
        popList.add(statMap);

        listener = new AttemPopAdapter.OnPopupWindowItemClickListener() {
            @Override
            public void onPopupWindowItemClick(int position) {
                // isLogin returns true when the token is empty, so a report is posted only when
                // there is a token; the chosen reason text goes out with the post id in a
                // CalendarEvent.
                if (!isLogin()) {
                    String reason = (String) popList.get(position).get("text");
                    RxBus.getDefault().post(new RxBusData.CalendarEvent(mData.getId(), reason));
                }
            }
        };
        mPpw = new AttemPopAdapter(mContext, popList, imgDownReport, listener, 1).showPopupWindow();
    }

    // Returns true (and opens the login screen) when there is no token.
    public boolean isLogin() {
        boolean needLogin = false;
        // The token is compared with equals, so getToken must not return null here.
        if (PanApplication.getInstance().getToken().equals("")) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtils.showToast("请登录");
            needLogin = true;
        } else {
            needLogin = false;
        }
        return needLogin;
    }

    private class OnShareListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Creating the dialog only when it is null keeps one ShareDialog per holder, and
            // builder() runs only on that first creation.
            if (shareDialog == null) {
                shareDialog = new ShareDialog(mContext, AttemHolder.this).builder();
            }
            // The feed's host hands this dialog its QQ and Weibo answers.
            ((MainActivity) mContext).feedShareDialog = shareDialog;
            shareDialog.show();
        }
    }

    private class OnCommentListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    private class OnPraiseListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Same token check as isLogin. A like posts CalendarEvent with a fixed text, and the
            // checkbox has already toggled locally; without a token that toggle is taken back.
            if (PanApplication.getInstance().getToken().equals("")) {
                tvPraise.setChecked(!tvPraise.isChecked());
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                ToastUtils.showToast("请登录");
            } else {
                RxBus.getDefault().post(new RxBusData.CalendarEvent(mData.getId(), "点赞"));
            }
        }
    }

    private class OnReportListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            initMenu();
        }
    }
}
