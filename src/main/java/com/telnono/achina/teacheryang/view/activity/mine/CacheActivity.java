/*
 * Screen that shows how much space the app cache takes and clears it on request. bindView fills
 * two labels: the total cache size from ClearMemoryUtils.getTotalCacheSize, and the cache's share
 * of total memory as a percentage. Tapping the clear label runs clearAllCache on an RxJava IO
 * thread. Back on the main thread it recomputes both labels the same way and shows a toast; a
 * failure only shows a toast.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.utils.ClearMemoryUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.text.NumberFormat;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CacheActivity extends BaseActivity {

    @Bind(R.id.tv_occupy_num)
    TextView tvOccupyNum;
    @Bind(R.id.tv_cache_num)
    TextView tvCacheNum;
    @Bind(R.id.tv_clear)
    TextView tvClear;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleContent(R.drawable.but_xxb_left, "清除缓存", "");
        setOccupyNum();
        setCacheNum();
    }

    private void setOccupyNum() {
        double totalMemory = ClearMemoryUtils.getTotalMemory(this);
        double cacheSize = ClearMemoryUtils.getCacheSize(this);
        KLog.i(cacheSize);

        // This is double division, so a zero total gives Infinity or NaN rather than throwing.
        double percent = cacheSize / totalMemory;

        // The percent format multiplies by 100. With at least two fraction digits, 0.0123 prints
        // as 1.23% and 0.05 as 5.00%.
        NumberFormat nt = NumberFormat.getPercentInstance();
        //设置百分数精确度2即保留两位小数
        nt.setMinimumFractionDigits(2);
        tvOccupyNum.setText("占据手机" + nt.format(percent) + "存储空间");
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // No component is built and no presenter is supplied for this screen.
        return null;
    }

    private void setCacheNum() {
        // If the size lookup throws, the trace is printed and the label keeps its previous text.
        try {
            tvCacheNum.setText(ClearMemoryUtils.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_cache;
    }

    @OnClick(R.id.tv_clear)
    public void onClick() {
        tvCacheNum.setText("缓存清理中...");
        // The clearing runs on the IO scheduler and results are observed on the main thread, so
        // the views are touched only there.
        Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    ClearMemoryUtils.clearAllCache(getApplicationContext());
                    System.gc();
                    // Only onNext is emitted, never onCompleted, and onNext ignores the value. An
                    // exception thrown by the clearing is delivered to onError by RxJava.
                    subscriber.onNext("");
                }
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The cache label still shows the in-progress text set before the clearing
                    // started.
                    ToastUtils.showToast("清除缓存失败");
                }

                @Override
                public void onNext(String o) {
                    try {
                        // Both labels are recomputed here in the same way bindView first computed
                        // them.
                        tvCacheNum.setText(ClearMemoryUtils.getTotalCacheSize(getApplicationContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setOccupyNum();
                    ToastUtils.showToast("清除缓存成功");
                }
            });
    }

}
