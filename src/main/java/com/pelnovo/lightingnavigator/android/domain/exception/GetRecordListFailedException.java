/*
 * Checked exception whose only constructor sets the fixed message "Get Record List Failed".
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class GetRecordListFailedException extends Exception {

    public GetRecordListFailedException() {
        super("Get Record List Failed");
    }

}
