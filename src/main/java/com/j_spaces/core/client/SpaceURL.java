package com.j_spaces.core.client;

import java.util.Properties;

/**
 * A parsed space URL: the space's name, whether it is embedded ("/./name") or remote
 * ("jini://*&#47;*&#47;name"), its URL attributes, and the properties given with it.
 */
public class SpaceURL
{
    private final String _url;
    private final String _spaceName;
    private final boolean _embedded;
    private final Properties _attributes;
    private final Properties _customProperties;

    SpaceURL(String url, String spaceName, boolean embedded, Properties attributes, Properties customProperties)
    {
        _url = url;
        _spaceName = spaceName;
        _embedded = embedded;
        _attributes = attributes;
        _customProperties = customProperties;
    }

    public String getURL() {
        return _url;
    }

    public String getSpaceName() {
        return _spaceName;
    }

    public boolean isEmbedded() {
        return _embedded;
    }

    /**
     * The value of a URL attribute, or null when the URL has none.
     */
    public String getProperty(String name) {
        return _attributes.getProperty(name);
    }

    public Properties getCustomProperties() {
        return _customProperties;
    }
}
