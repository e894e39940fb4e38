package com.pelnovo.lightingnavigator.android.mvp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnovo.lightingnavigator.android.R;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

/**
 * Base Controller with ButterKnife, a Mosby presenter and Mosby's loading-content-error views.
 * The layout holds R.id.contentView and R.id.loadingView, and may hold a TextView R.id.errorView;
 * show* switch between them and record the state in the view state. The first view starts the
 * loading with loadData(false); a later view of the same controller gets the recorded state back.
 */
public abstract class ButterKnifeLceViewStateController<
        CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends ButterKnifeMvpController<V, P> implements MvpLceView<M> {

    private CV mContentView;
    private View mLoadingView;
    private TextView mErrorView;
    private LceViewState<M, V> mViewState;

    protected ButterKnifeLceViewStateController() {
        super();
    }

    protected ButterKnifeLceViewStateController(Bundle args) {
        super(args);
    }

    @NonNull
    public abstract LceViewState<M, V> createViewState();

    /**
     * The data that showContent records in the view state.
     */
    public abstract M getData();

    @NonNull
    protected abstract String getErrorMessage(@NonNull Throwable e, boolean pullToRefresh);

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        mContentView = view.findViewById(R.id.contentView);
        mLoadingView = view.findViewById(R.id.loadingView);
        mErrorView = view.findViewById(R.id.errorView);
    }

    @SuppressWarnings("unchecked")
    @Override
    void onPresenterAttached() {
        if (mViewState == null) {
            mViewState = createViewState();
            loadData(false);
        } else {
            // The controller outlived its previous view, so the state is applied as retained.
            mViewState.apply((V) this, true);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh keeps the content on screen.
        if (!pullToRefresh) {
            mLoadingView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
            if (mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
        }
        mViewState.setStateShowLoading(pullToRefresh);
    }

    @Override
    public void showContent() {
        mContentView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
        mViewState.setStateShowContent(getData());
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        mLoadingView.setVisibility(View.GONE);
        if (mErrorView != null) {
            mErrorView.setText(getErrorMessage(e, pullToRefresh));
            mErrorView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
        }
        mViewState.setStateShowError(e, pullToRefresh);
    }
}
