/*
 * Checked exception whose only constructor sets the fixed message "Delete Record Failed".
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class DeleteRecordFailedException extends Exception {

    public DeleteRecordFailedException() {
        super("Delete Record Failed");
    }

}
