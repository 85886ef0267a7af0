package com.j_spaces.core.client;

import com.mileren.security.directory.CredentialsProvider;
import com.j_spaces.core.SpaceEngine;

public class SpaceFinder
{
    /**
     * Starts the space of an embedded URL, or finds the running space of a remote one, and
     * returns a proxy to it.
     */
    public static Object find(SpaceURL url, CredentialsProvider credentialsProvider) throws FinderException {
        return SpaceEngine.find(url, credentialsProvider);
    }
}
