/*
 * Immutable message describing the outcome of a repository operation. It records which store
 * (cloud or local), which action, an untyped payload and a failure flag, all fixed in the
 * constructor and only read afterwards.
 */
package com.galtevik.lightsensor.event;

public class DataEvent {
    private RepoType mRepoType;
    private RepoAction mRepoAction;
    /**
     * The payload is untyped, so receivers must cast it to the type their action delivers.
     */
    private Object     mData;
    private boolean    mIsFailed;

    public enum RepoType {
        CLOUD, LOCAL
    }

    public enum RepoAction {
        ADD, REMOVE, MODIFY, QUERY_ALL_RECORD, QUERY_MEASUREMENT, QUERY_RECORD_VIA_UUID,
        DELETE, QUERY_RECORD_WITH_NAME, QUERY_ALL_PROJECT
    }

    public DataEvent(RepoType repoType, RepoAction repoAction, Object o, boolean isFailed) {
        mRepoType = repoType;
        mRepoAction = repoAction;
        mData = o;
        mIsFailed = isFailed;
    }

    public boolean isFailed() {
        return mIsFailed;
    }

    public RepoType getRepoType() {
        return mRepoType;
    }

    public RepoAction getRepoAction() {
        return mRepoAction;
    }

    public Object getData() {
        return mData;
    }
}
