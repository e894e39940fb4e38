package com.pelnovo.lightingnavigator.android.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;

/**
 * Base Controller with ButterKnife.
 * Binds the inflated view, then calls onViewBound; unbinds when the view is destroyed.
 */
public abstract class ButterKnifeController extends Controller {

    private Unbinder mUnbinder;

    protected ButterKnifeController() {
        super();
    }

    protected ButterKnifeController(Bundle args) {
        super(args);
    }

    protected abstract View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflateView(inflater, container);
        mUnbinder = ButterKnife.bind(this, view);
        onViewBound(view);
        return view;
    }

    /**
     * Called once the views are bound. Does nothing here.
     */
    protected void onViewBound(@NonNull View view) {
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        mUnbinder.unbind();
        mUnbinder = null;
    }
}
