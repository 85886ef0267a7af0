/*
 * A CredentialsProvider holding a user name and a password that are fixed at construction; it is
 * serializable through its base class.
 */
package com.mileren.security.directory;

/**
 * A user name and password.
 */
public class DefaultCredentialsProvider extends CredentialsProvider
{
    private static final long serialVersionUID = 1L;

    private final String _userName;
    private final String _password;

    public DefaultCredentialsProvider(String userName, String password)
    {
        _userName = userName;
        _password = password;
    }

    public String getUserName() {
        return _userName;
    }

    public String getPassword() {
        return _password;
    }
}
