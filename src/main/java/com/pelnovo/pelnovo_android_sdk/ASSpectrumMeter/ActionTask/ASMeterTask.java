/*
 * Base for the meter's task queues, plus a Builder that picks the concrete task by an integer type
 * code. Each constructor only stores the option, integration time and background result that a
 * subclass needs, and subclasses read these protected fields when queuing actions and building
 * results. Builder fills gaps with defaults before choosing: a missing type means auto
 * measurement, a missing option becomes a default-built ASTriggerSpectrumOption, and a missing
 * integration time becomes 10.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASQueue;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasureBackgroundResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;

public abstract class ASMeterTask extends ASQueue {
    /**
     * Type codes accepted by Builder.setType; build maps each one to a task class.
     */
    public static final int TYPE_READ_BATTERY = 0;
    public static final int TYPE_AUTO_MEASURE = 1;
    public static final int TYPE_AUTO_MEASURE_BACKGROUND = 2;
    public static final int TYPE_DESIGNATED_MEASURE = 3;
    public static final int TYPE_DESIGNATED_MEASURE_BACKGROUND = 4;

    protected ASTriggerSpectrumOption option;
    protected Integer integrationTime;
    protected ASMeasureBackgroundResult backgroundResult;

    public ASMeterTask() {
        super();
    }

    public ASMeterTask(ASTriggerSpectrumOption option) {
        this.option = option;
    }

    public ASMeterTask(ASTriggerSpectrumOption option, Integer integrationTime) {
        this.option = option;
        this.integrationTime = integrationTime;
    }

    public ASMeterTask(ASTriggerSpectrumOption option, ASMeasureBackgroundResult backgroundResult) {
        this.option = option;
        this.backgroundResult = backgroundResult;
    }

    public ASMeterTask(ASTriggerSpectrumOption option, Integer integrationTime, ASMeasureBackgroundResult backgroundResult) {
        this.option = option;
        this.integrationTime = integrationTime;
        this.backgroundResult = backgroundResult;
    }

    public static class Builder {
        private Integer type;
        private ASTriggerSpectrumOption option;
        private Integer integrationTime;
        private ASMeasureBackgroundResult backgroundResult;

        public Builder() {

        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setOption(ASTriggerSpectrumOption option) {
            this.option = option;
            return this;
        }

        public Builder setIntegrationTime(Integer integrationTime) {
            this.integrationTime = integrationTime;
            return this;
        }

        public Builder setBackgroundResult(ASMeasureBackgroundResult backgroundResult) {
            this.backgroundResult = backgroundResult;
            return this;
        }

        public ASMeterTask build() {
            // A null type falls back to TYPE_AUTO_MEASURE. Example: new
            // Builder().setType(TYPE_DESIGNATED_MEASURE).build() with nothing else set yields
            // ASDesignatedMeasurement(default option, 10, null).
            type = type == null ? TYPE_AUTO_MEASURE : type;
            switch (type) {
                case TYPE_READ_BATTERY:
                    return new ASReadBattery();
                case TYPE_AUTO_MEASURE:
                    // Auto measurement receives no integration time, and auto background receives
                    // neither integration time nor background result, so values set for them are
                    // dropped.
                    return new ASAutoMeasurement(getOption(), backgroundResult);
                case TYPE_AUTO_MEASURE_BACKGROUND:
                    return new ASAutoMeasureBackground(getOption());
                case TYPE_DESIGNATED_MEASURE:
                    return new ASDesignatedMeasurement(getOption(), getIntegrationTime(), backgroundResult);
                case TYPE_DESIGNATED_MEASURE_BACKGROUND:
                    return new ASDesignatedMeasureBackground(getOption(), getIntegrationTime());
            }
            // Any code outside 0 to 4 builds a battery read rather than failing.
            return new ASReadBattery();
        }

        private ASTriggerSpectrumOption getOption() {
            return option == null ? new ASTriggerSpectrumOption.Builder().build() : option;
        }

        private Integer getIntegrationTime() {
            return integrationTime == null ? 10 : integrationTime;
        }
    }

}
