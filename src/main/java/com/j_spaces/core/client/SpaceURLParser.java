/*
 * Turns a space URL string into a SpaceURL. The prefix decides whether the space is embedded or
 * remote, the text after '?' is split into attributes, and what is left before it must be a bare
 * space name. Bad input surfaces as MalformedURLException, never as a partly filled SpaceURL.
 */
package com.j_spaces.core.client;

import java.net.MalformedURLException;
import java.util.Properties;

public class SpaceURLParser
{
    private static final String EMBEDDED_PREFIX = "/./";
    private static final String REMOTE_PREFIX = "jini://*/*/";

    /**
     * Parses "/./name" or "jini://*&#47;*&#47;name", each with optional attributes after a '?',
     * separated by '&amp;'; an attribute without a value is "true".
     */
    public static SpaceURL parseURL(String url, Properties properties) throws MalformedURLException {
        final boolean embedded;
        String rest;
        // A null url fails both prefix checks and reaches the throw below.
        if (url != null && url.startsWith(EMBEDDED_PREFIX)) {
            embedded = true;
            rest = url.substring(EMBEDDED_PREFIX.length());
        }
        else if (url != null && url.startsWith(REMOTE_PREFIX)) {
            embedded = false;
            rest = url.substring(REMOTE_PREFIX.length());
        }
        else
            throw new MalformedURLException("Unsupported space url [" + url + "], expected " + EMBEDDED_PREFIX + "name or " + REMOTE_PREFIX + "name");

        final Properties attributes = new Properties();
        final int query = rest.indexOf('?');
        if (query != -1) {
            // For "/./s?versioned&timeout=5000" this gives versioned=true and timeout=5000; a
            // repeated key keeps its last value because setProperty replaces it.
            for (String attribute : rest.substring(query + 1).split("&")) {
                final int equals = attribute.indexOf('=');
                if (equals == -1)
                    attributes.setProperty(attribute, "true");
                else
                    attributes.setProperty(attribute.substring(0, equals), attribute.substring(equals + 1));
            }
            rest = rest.substring(0, query);
        }
        // An empty name, as in "/./?x", or one still holding a slash, as in "/./a/b", is refused
        // here.
        if (rest.length() == 0 || rest.indexOf('/') != -1)
            throw new MalformedURLException("Missing or invalid space name in space url [" + url + "]");

        return new SpaceURL(url, rest, embedded, attributes, properties == null ? new Properties() : properties);
    }
}
