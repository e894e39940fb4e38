/*
 * Maps two page orders to integer codes and back.
 */
package com.pelnovo.lightingnavigator.android.util;

/**
 * The order of pages
 */
public enum PagerOrder {
    SCENARIO_FIRST(0),
    PARAMETER_FIRST(1);

    private int mValue;

    PagerOrder(int value) {
        mValue = value;
    }


    /**
     * Any code other than 0 or 1 falls back to SCENARIO_FIRST, so 7 gives SCENARIO_FIRST.
     */
    public static PagerOrder valueOf(int value) {
        switch (value) {
            case 0:
                return SCENARIO_FIRST;
            case 1:
                return PARAMETER_FIRST;
            default:
                return SCENARIO_FIRST;
        }
    }

    public int getValue() {
        return mValue;
    }
}
