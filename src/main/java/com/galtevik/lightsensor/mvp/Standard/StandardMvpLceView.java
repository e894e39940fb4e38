/*
 * Contract for the standard screen: an LCE view carrying Integer data.
 */
package com.galtevik.lightsensor.mvp.Standard;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

interface StandardMvpLceView extends MvpLceView<Integer> {

}
