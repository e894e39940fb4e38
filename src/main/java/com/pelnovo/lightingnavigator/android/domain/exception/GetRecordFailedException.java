/*
 * Checked exception whose only constructor sets the fixed message "Get Record Failed".
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class GetRecordFailedException extends Exception {

    public GetRecordFailedException() {
        super("Get Record Failed");
    }

}
