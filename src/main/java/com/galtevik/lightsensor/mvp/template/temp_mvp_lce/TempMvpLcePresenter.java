/*
 * Presenter that fills its LCE view synchronously: loading, then the data 1234, then content. It
 * also forwards doSomething to the view's showSomething.
 */
package com.galtevik.lightsensor.mvp.template.temp_mvp_lce;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.Timer;
import java.util.TimerTask;

public class TempMvpLcePresenter extends MvpBasePresenter<tempMvpLceView> {

    void loadData() {
        // The three view calls run back to back on the caller's thread, so loading is replaced by
        // content within the same call.
        getView().showLoading(false);
        getView().setData(1234);
        getView().showContent();
    }

    void doSomething() {
        getView().showSomething();
    }

    private void testLoadingOnThread() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getView().setData(1234);
                        getView().showContent();
                    }
                }).start();
            }
        }, 10000); // Display loading for 10s
    }
}
