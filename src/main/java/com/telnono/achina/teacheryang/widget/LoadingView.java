/*
 * Placeholder view that inflates an icon, a text and a retry button and switches them among
 * loading, empty, no-network and error looks. Callers chain the with* setters to store per-state
 * icons, texts and the retry listener, then call build, which shows the loading look. Later
 * setState calls pick the stored values for a state, and show applies them. A setting changed
 * after a state is shown takes effect only at the next setState.
 */
package com.telnono.achina.teacheryang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;

/**
 * Stands in for a list while it loads, is empty, has no network or failed: an icon, a text and,
 * except while loading, a retry button. Configure with the with* calls, then build().
 */
public class LoadingView extends FrameLayout {

    private ImageView mIco;
    private TextView mText;
    private Button mBtn;

    /**
     * Icon ids default to 0 when never set, and setImageResource(0) shows no image.
     */
    private int mEmptyIco, mErrorIco, mNoNetIco, mLoadingIco;
    private String mEmptyText, mErrorText, mNoNetText, mLoadingText;
    private String mBtnErrorText, mBtnNoNetText;
    /**
     * When false, the empty state hides the retry button whatever button text is set.
     */
    private boolean mBtnEmptyEnable = true;
    private OnRetryListener mOnRetryListener;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_loading_view, this, true);
        mIco = (ImageView) findViewById(R.id.img_loading_ico);
        mText = (TextView) findViewById(R.id.tv_loading_text);
        mBtn = (Button) findViewById(R.id.btn_loading_retry);
        // The listener is read at tap time, so withOnRetryListener may come before or after build;
        // with no listener a tap does nothing.
        mBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRetryListener != null) {
                    mOnRetryListener.onRetry();
                }
            }
        });
    }

    public LoadingView withLoadedEmptyText(int resId) {
        // Each resource overload resolves its string at call time through the view's context and
        // delegates to the String version.
        return withLoadedEmptyText(getContext().getString(resId));
    }

    public LoadingView withLoadedEmptyText(String text) {
        mEmptyText = text;
        return this;
    }

    public LoadingView withEmptyIco(int resId) {
        mEmptyIco = resId;
        return this;
    }

    public LoadingView withBtnEmptyEnnable(boolean enable) {
        mBtnEmptyEnable = enable;
        return this;
    }

    public LoadingView withErrorIco(int resId) {
        mErrorIco = resId;
        return this;
    }

    public LoadingView withLoadedErrorText(int resId) {
        return withLoadedErrorText(getContext().getString(resId));
    }

    public LoadingView withLoadedErrorText(String text) {
        mErrorText = text;
        return this;
    }

    public LoadingView withbtnErrorText(int resId) {
        return withbtnErrorText(getContext().getString(resId));
    }

    public LoadingView withbtnErrorText(String text) {
        mBtnErrorText = text;
        return this;
    }

    public LoadingView withLoadedNoNetText(int resId) {
        return withLoadedNoNetText(getContext().getString(resId));
    }

    public LoadingView withLoadedNoNetText(String text) {
        mNoNetText = text;
        return this;
    }

    public LoadingView withNoNetIco(int resId) {
        mNoNetIco = resId;
        return this;
    }

    public LoadingView withbtnNoNetText(int resId) {
        return withbtnNoNetText(getContext().getString(resId));
    }

    public LoadingView withbtnNoNetText(String text) {
        mBtnNoNetText = text;
        return this;
    }

    public LoadingView withLoadingIco(int resId) {
        mLoadingIco = resId;
        return this;
    }

    public LoadingView withLoadingText(int resId) {
        return withLoadingText(getContext().getString(resId));
    }

    public LoadingView withLoadingText(String text) {
        mLoadingText = text;
        return this;
    }

    public LoadingView withOnRetryListener(OnRetryListener listener) {
        mOnRetryListener = listener;
        return this;
    }

    /**
     * Starts in the loading state.
     */
    public LoadingView build() {
        // build must come after the with* calls, because show copies the current field values onto
        // the views at this moment.
        setState(LoadingState.STATE_LOADING);
        return this;
    }

    public void setState(LoadingState state) {
        // A null state throws a NullPointerException here, since a switch on an enum dereferences
        // it.
        switch (state) {
            case STATE_LOADING:
                // Loading passes no button text, so the retry button is always hidden while
                // loading.
                show(mLoadingIco, mLoadingText, null);
                break;
            case STATE_EMPTY:
                show(mEmptyIco, mEmptyText, mBtnEmptyEnable ? mBtnErrorText : null);
                break;
            case STATE_NO_NET:
                // No-network and error show the button only if their button text was set; for
                // example, error without a withbtnErrorText call hides it.
                show(mNoNetIco, mNoNetText, mBtnNoNetText);
                break;
            case STATE_ERROR:
                show(mErrorIco, mErrorText, mBtnErrorText);
                break;
        }
    }

    /**
     * A null button text hides the button.
     */
    private void show(int ico, String text, String btnText) {
        mIco.setImageResource(ico);
        mText.setText(text);
        // Example: show(0, "Empty", null) clears the icon, shows Empty and makes the button GONE,
        // so it takes no layout space.
        mBtn.setVisibility(btnText == null ? GONE : VISIBLE);
        mBtn.setText(btnText);
    }
}
