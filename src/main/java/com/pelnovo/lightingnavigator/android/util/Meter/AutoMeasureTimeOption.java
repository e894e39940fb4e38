/*
 * Holds the timing settings for automatic measurement: a total time, a delay, and the unit of that
 * delay. getDelayTimeMSecond converts the delay to milliseconds using the unit codes in
 * DelayTimeUnit. Instances are plain mutable holders, saved and loaded by MeterPreferences.
 */
package com.pelnovo.lightingnavigator.android.util.Meter;

public class AutoMeasureTimeOption {
    /**
     * Integer codes for the delay unit, kept in delayTimeUnit and in the stored preference.
     */
    public static class DelayTimeUnit{
        public final static int MS = 0;
        public final static int SEC = 1;
        public final static int MIN = 2;
    }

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
     * Scales the delay by its unit code. For example, delay 2 with SEC (1) gives 2000, and with
     * MIN (2) gives 120000. A code outside the three cases matches no branch, so the raw delay is
     * returned unchanged.
     */
    public int getDelayTimeMSecond() {
        int delayTime = getDelayTime();
        switch (getDelayTimeUnit()) {
            case DelayTimeUnit.MS:
                delayTime *= 1;
                break;
            case DelayTimeUnit.SEC:
                delayTime *= 1000;
                break;
            case DelayTimeUnit.MIN:
                delayTime *= 1000 * 60;
                break;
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
}
