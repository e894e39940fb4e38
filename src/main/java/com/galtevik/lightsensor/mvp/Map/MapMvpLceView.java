package com.galtevik.lightsensor.mvp.Map;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

/**
 * View contract for the map screen: load-content-error states over an Integer, plus one navigation
 * hook.
 */
interface MapMvpLceView extends MvpLceView<Integer> {

    void showSomething();
}
