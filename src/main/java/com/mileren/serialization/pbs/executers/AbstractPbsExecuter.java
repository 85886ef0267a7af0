package com.mileren.serialization.pbs.executers;

import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;

import java.util.logging.Logger;

/**
 * One operation that the .NET side calls by name; it registers itself in its bundle.
 */
public abstract class AbstractPbsExecuter
{
    protected final Logger _logger = Logger.getLogger(getClass().getName());

    private final String _name;

    protected AbstractPbsExecuter(AbstractPbsExecutersBundle<?> bundle, String name)
    {
        _name = name;
        bundle.register(this);
    }

    public String getName() {
        return _name;
    }

    /**
     * Reads the request from input and writes the reply to output; handleId names the instance
     * that the request is for.
     */
    public abstract void execute(PbsInputStream input, PbsOutputStream output, long handleId)
            throws Exception;
}
