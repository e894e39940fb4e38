/*
 * Checked exception whose only constructor sets the fixed message "Save Record Failed".
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class SaveRecordFailedException  extends Exception {

    public SaveRecordFailedException() {
        super("Save Record Failed");
    }

}
