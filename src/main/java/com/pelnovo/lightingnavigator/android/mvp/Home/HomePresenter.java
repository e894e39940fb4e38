/*
 * Supplies the home screen's data. It loads all saved records through a use case and tells the
 * view to show them or a logo. It also reports the spectrum meter's connection and battery level
 * from the static current meter. Each callback checks that a view is still attached, because
 * results arrive after an asynchronous use case run and the view may be gone by then.
 */
package com.pelnovo.lightingnavigator.android.mvp.Home;

import android.content.Context;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetAllRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.RetrieveBattery;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class HomePresenter extends MvpBasePresenter<HomeView> {

    public void loadRecord() {
        UseCaseHandler.INSTANCE.execute(new GetAllRecord(), new GetAllRecord.RequestValues(),
                        new UseCase.UseCaseCallback<GetAllRecord.ResponseValue>() {
                            @Override
                            public void onSuccess(GetAllRecord.ResponseValue responseValue) {
                                if(getView() != null){
                                    // An empty list and an error both end in the logo, so the
                                    // pager is shown only when there is at least one record.
                                    if(responseValue.getRecordList().isEmpty())
                                        getView().showLogo();
                                    else{
                                        getView().showPager(responseValue.getRecordList());
                                    }
                                }
                            }
                            @Override
                            public void onError() {
                                if(getView() != null){
                                    getView().showLogo();
                                }
                            }
                        });
    }

    /**
     * Returns the meter's stored battery level when connected and 0 otherwise; the controller
     * calls it only after checking the connection itself.
     */
    int getMeterBattery(){
        if(isMeterConnected()){
            return ASSpectrumMeterCenter.currentMeter.getBattery();
        }else{
            return 0;
        }
    }

    /**
     * No request is made without a connected meter; on error nothing is redrawn, so the icon keeps
     * the level drawn from getMeterBattery.
     */
    void retrieveBattery(Context context){
        if(isMeterConnected()){
            UseCaseHandler.INSTANCE.execute(new RetrieveBattery(context), new RetrieveBattery.RequestValues(),
                            new UseCase.UseCaseCallback<RetrieveBattery.ResponseValue>() {
                                @Override
                                public void onSuccess(RetrieveBattery.ResponseValue responseValue) {
                                    if(getView() != null)
                                        getView().invalidateBattery(responseValue.getBattery());
                                }

                                @Override
                                public void onError() {

                                }
                            });
        }
    }

    boolean isMeterConnected() {
        // Both conditions are needed: the null check guards the status call when no meter has been
        // selected.
        return ASSpectrumMeterCenter.currentMeter != null &&
                ASSpectrumMeterCenter.currentMeter.getConnectStatus() == ASSpectrumMeter.ConnectStatus.Connected;
    }
}
