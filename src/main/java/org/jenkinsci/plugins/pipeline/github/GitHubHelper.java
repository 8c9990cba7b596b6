/*
 * Reads a job's GitHub project URL property and turns it into an owner-and-name repository id, or
 * into an API client aimed at that URL's host.
 */
package org.jenkinsci.plugins.pipeline.github;

import com.coravy.hudson.plugins.github.GithubProjectProperty;

import hudson.model.Job;

import java.net.URI;

import org.eclipse.egit.github.core.RepositoryId;
import org.jenkinsci.plugins.pipeline.github.client.ExtendedGitHubClient;

/**
 * Reads a job's GitHub project URL
 */
public class GitHubHelper {

    public static RepositoryId getRepositoryId(final Job job) {
        GithubProjectProperty property = job.getProperty(GithubProjectProperty.class);
        // A job without the property gives null here rather than an exception.
        return property == null ? null : RepositoryId.createFromUrl(property.getProjectUrlStr());
    }

    public static ExtendedGitHubClient getGitHubClient(final Job job) {
        URI url = URI.create(job.getProperty(GithubProjectProperty.class).getProjectUrlStr());
        String host = url.getHost().equals("github.com") ? "api.github.com" : url.getHost();
        return new ExtendedGitHubClient(host, url.getPort(), url.getScheme());
    }
}
