package com.j_spaces.core.cluster;

/**
 * What a replication channel does when its redo log is full, with the code of each on the wire.
 */
public enum RedoLogCapacityExceededPolicy
{
    BLOCK_OPERATIONS(0),
    DROP_OLDEST(1);

    private final int _code;

    RedoLogCapacityExceededPolicy(int code)
    {
        _code = code;
    }

    public int getCode() {
        return _code;
    }

    /**
     * The policy with that code; null for a null or an unknown code.
     */
    public static RedoLogCapacityExceededPolicy fromCode(Integer code) {
        if (code != null)
            for (RedoLogCapacityExceededPolicy policy : values())
                if (policy._code == code)
                    return policy;
        return null;
    }
}
