package com.pelnovo.lightingnavigator.android.event;

/**
 * Event of data action
 */
public class DataEvent {
    /**
     * Store the data from cloud or local database
     */
    public enum RepoType {
        CLOUD,
        LOCAL
    }

    /**
     * some actions can be done:
     * add, remove, modify, delete,
     * and queries of records, measurements and projects.
     * Each query, modify and delete of a project or record has its own action, so that a reply
     * reaches only the use case that asked for it.
     */
    public enum RepoAction {
        ADD,
        REMOVE,
        MODIFY,
        QUERY_ALL_RECORD,
        QUERY_MEASUREMENT,
        QUERY_RECORD_VIA_UUID,
        DELETE,
        QUERY_RECORD_WITH_NAME,
        QUERY_ALL_PROJECT,
        QUERY_RECORD_IN_PROJECT,
        QUERY_FILTERED_RECORD,
        QUERY_FILTERED_PROJECT,
        MODIFY_PROJECT,
        DELETE_PROJECT
    }

    /**
     * Payload of the event. Its type depends on the action and repo type, so receivers should
     * check getRepoAction before casting it.
     */
    private Object mData;
    // task is failed or not
    private boolean mIsFailed;

    private RepoType mRepoType;
    private RepoAction mRepoAction;

    /**
     * @param repoType cloud or local data
     * @param repoAction action
     * @param data event data
     * @param isFailed task is failed or not
     */
    public DataEvent(RepoType repoType, RepoAction repoAction, Object data, boolean isFailed) {
        // isFailed is fixed here and cannot change afterwards, so a retry needs a new event.
        mRepoType = repoType;
        mRepoAction = repoAction;
        mData = data;
        mIsFailed = isFailed;
    }

    public boolean isFailed() {
        return this.mIsFailed;
    }

    public RepoType getRepoType() {
        return mRepoType;
    }

    public RepoAction getRepoAction () {
        return mRepoAction;
    }

    public Object getData() {
        return mData;
    }
}
