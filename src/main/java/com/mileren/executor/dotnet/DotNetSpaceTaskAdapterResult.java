package com.mileren.executor.dotnet;

/**
 * The serialized result that a .NET task returned.
 */
public class DotNetSpaceTaskAdapterResult
{
    private final byte[] _result;

    public DotNetSpaceTaskAdapterResult(byte[] result)
    {
        _result = result;
    }

    public byte[] getResult() {
        return _result;
    }
}
