/*
 * Presenter for the LCE template that produces a fixed value and forwards navigation requests to
 * its view. loadData drives the view through loading, data and content in that order.
 */
package com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp_lce;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.Timer;
import java.util.TimerTask;

public class TempMvpLcePresenter extends MvpBasePresenter<tempMvpLceView> {

    void doSomething() {
        getView().showSomething();
    }

    /**
     * showLoading(false) marks a normal load rather than a pull-to-refresh; setData runs before
     * showContent so getData already returns 1234 when content is shown.
     */
    void loadData() {

        getView().showLoading(false);
        getView().setData(1234);
        getView().showContent();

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
        }, 10000);
    }

}
