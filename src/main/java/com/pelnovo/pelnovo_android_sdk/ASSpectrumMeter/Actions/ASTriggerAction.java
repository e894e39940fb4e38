/*
 * Groups write actions used as triggers; behaviour comes entirely from ASWriteAction.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

public abstract class ASTriggerAction extends ASWriteAction {
    public ASTriggerAction(ASActionDoneHandler handler) {
        super(handler);
    }
}
