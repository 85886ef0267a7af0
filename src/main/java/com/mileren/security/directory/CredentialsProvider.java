package com.mileren.security.directory;

import java.io.Serializable;

/**
 * Supplies the credentials that a client presents to a secured space.
 */
public abstract class CredentialsProvider implements Serializable
{
    private static final long serialVersionUID = 1L;
}
