/*
 * View contract for the map screen, adding one navigation callback to the Mosby view.
 */
package com.pelnovo.lightingnavigator.android.mvp.Map;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

interface MapMvpLceView extends MvpLceView<Integer> {

    void showSomething();

}
