/*
 * Subclasses egit's GitHubClient and passes host, port and scheme straight to its constructor.
 */
package org.jenkinsci.plugins.pipeline.github.client;

import org.eclipse.egit.github.core.client.GitHubClient;

public class ExtendedGitHubClient extends GitHubClient {

    public ExtendedGitHubClient(final String hostname, final int port, final String scheme) {
        super(hostname, port, scheme);
    }
}
