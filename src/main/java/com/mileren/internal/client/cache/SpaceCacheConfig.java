package com.mileren.internal.client.cache;

/**
 * Keys of a space's local cache settings.
 */
public class SpaceCacheConfig
{
    /**
     * Set on a space URL whose local cache is asked for by a .NET client.
     */
    public static final String FROM_DOTNET = "space-config.local-cache.from-dotnet";
}
