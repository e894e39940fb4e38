/*
 * Holds the timing settings for automatic measurement: a total time, a delay amount and the unit
 * of that delay. The unit is a plain int taken from the DelayTimeUnit constants, which is how the
 * settings class stores and restores it.
 */
package com.galtevik.lightsensor.util.Meter;

public class AutoMeasureTimeOption {

    private int totalTime;
    private int delayTime;
    private int delayTimeUnit;

    public AutoMeasureTimeOption() {
    }

    public AutoMeasureTimeOption(int totalTime, int delayTime, int delayTimeUnit) {
        this.totalTime = totalTime;
        this.delayTime = delayTime;
        this.delayTimeUnit = delayTimeUnit;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getDelayTimeUnit() {
        return delayTimeUnit;
    }

    public void setDelayTimeUnit(int delayTimeUnit) {
        this.delayTimeUnit = delayTimeUnit;
    }

    /**
     * Scales the delay by its unit, so 2 with SEC gives 2000 and 3 with MIN gives 180000. A unit
     * that matches no case leaves the raw delay unchanged.
     */
    public int getDelayTimeMSecond() {
        int delayTime = getDelayTime();
        switch (getDelayTimeUnit()) {
            case DelayTimeUnit.MS: {
                delayTime = delayTime * 1;
                break;
            }
            case DelayTimeUnit.SEC: {
                delayTime = delayTime * 1000;
                break;
            }
            case DelayTimeUnit.MIN: {
                delayTime = delayTime * 1000 * 60;
                break;
            }
        }
        return delayTime;
    }


    @Override
    public String toString() {
        return "AutoMeasureOptionPara{" +
                "totalTime=" + totalTime +
                ", delayTime=" + delayTime +
                ", delayTimeUnit=" + delayTimeUnit +
                '}';
    }

    /**
     * These int codes are what gets written to and read back from preferences, so changing their
     * values would misread stored settings.
     */
    public static class DelayTimeUnit {
        public static final int MS = 0;
        public static final int SEC = 1;
        public static final int MIN = 2;
    }
}
