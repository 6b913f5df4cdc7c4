/*
 * Splash screen that waits twice C.Int.ANIM_DURATION milliseconds and then opens the next screen.
 * The next screen depends on a value kept through SharedPreferencesUtils: when it reads 0,
 * GuideActivity opens and 1 is stored; otherwise MainActivity opens, C.Int.SYS_INDEX_ONE is
 * stored, and the splash closes one more ANIM_DURATION later.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class LaunchActivity extends Activity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        // The timer emits once after the delay. Keeping the subscription lets onDestroy cancel it
        // if the screen goes away before it fires.
        subscription = Observable.timer(C.Int.ANIM_DURATION * 2, TimeUnit.MILLISECONDS).subscribe(
                new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if(SharedPreferencesUtils.getHeight(LaunchActivity.this)==0){
                            startActivity(new Intent(LaunchActivity.this, GuideActivity.class));
                            // Storing 1 right away means every later launch takes the MainActivity
                            // branch.
                            SharedPreferencesUtils.saveHeight(LaunchActivity.this, 1);
                            finish();
                        }else{

                            SharedPreferencesUtils.saveHeight(LaunchActivity.this, C.Int.SYS_INDEX_ONE);
                            Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                            startActivity(intent);

                            // Finishing waits one more ANIM_DURATION after MainActivity is
                            // started, so the splash stays open for that extra time.
                            Observable.timer(C.Int.ANIM_DURATION, TimeUnit.MILLISECONDS).subscribe(
                                    new Action1<Long>() {
                                        @Override
                                        public void call(Long time) {
                                            finish();
                                        }
                                    });
                        }



                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
    }
}
