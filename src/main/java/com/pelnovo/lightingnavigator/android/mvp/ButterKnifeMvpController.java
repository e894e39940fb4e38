package com.pelnovo.lightingnavigator.android.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Base Controller with ButterKnife and a Mosby presenter.
 * The presenter is created with the first view and kept until the controller is destroyed. It is
 * attached to this controller, as the MvpView, after each view is created, and detached before
 * that view is destroyed.
 */
public abstract class ButterKnifeMvpController<V extends MvpView, P extends MvpPresenter<V>>
        extends ButterKnifeController {

    private P mPresenter;

    protected ButterKnifeMvpController() {
        super();
        addPresenterListener();
    }

    protected ButterKnifeMvpController(Bundle args) {
        super(args);
        addPresenterListener();
    }

    @NonNull
    public abstract P createPresenter();

    @NonNull
    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Subclasses implement V, so the controller itself is the view.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    private V getMvpView() {
        return (V) this;
    }

    /**
     * Called after the presenter is attached to a new view. Does nothing here.
     */
    void onPresenterAttached() {
    }

    private void addPresenterListener() {
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void postCreateView(@NonNull Controller controller, @NonNull View view) {
                if (mPresenter == null) {
                    mPresenter = createPresenter();
                }
                mPresenter.attachView(getMvpView());
                onPresenterAttached();
            }

            @Override
            public void preDestroyView(@NonNull Controller controller, @NonNull View view) {
                mPresenter.detachView();
            }

            @Override
            public void postDestroy(@NonNull Controller controller) {
                // A controller destroyed before it ever had a view has no presenter.
                if (mPresenter != null) {
                    mPresenter.destroy();
                }
            }
        });
    }
}
