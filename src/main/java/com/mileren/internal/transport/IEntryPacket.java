package com.mileren.internal.transport;

/**
 * An entry as it travels between a client and the space.
 */
public interface IEntryPacket
{
}
