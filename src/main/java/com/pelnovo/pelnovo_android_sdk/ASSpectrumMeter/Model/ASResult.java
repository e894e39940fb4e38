package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

/**
 * The outcome of a meter task: its type and its payload (an ASMeasurementResult, an
 * ASMeasureBackgroundResult or a battery level). The payload is null when the task failed.
 */
public class ASResult<T> {
    public enum Type {
        MEASUREMENT,
        BACKGROUND,
        BATTERY
    }

    private final Type type;
    private final T result;

    public ASResult(Type type, T result) {
        this.type = type;
        this.result = result;
    }

    public Type getType() {
        return type;
    }

    public T getResult() {
        return result;
    }
}
