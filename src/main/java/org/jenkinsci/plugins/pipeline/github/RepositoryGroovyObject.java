/*
 * Exposes a GitHub repository's metadata to sandboxed Pipeline Groovy scripts through whitelisted
 * read-only getters. The constructor derives the repository id from the job and fetches the
 * Repository once, keeping it as serialized state. The job, client and service are transient and
 * are rebuilt on demand through the chain getRepositoryService, getGitHubClient, getJob, starting
 * from the stored job full name. The getters only read the snapshot fetched at construction.
 */
package org.jenkinsci.plugins.pipeline.github;

import edu.umd.cs.findbugs.annotations.NonNull;

import groovy.lang.GroovyObjectSupport;

import hudson.model.Job;

import java.io.Serializable;

import jenkins.model.Jenkins;

import org.eclipse.egit.github.core.Repository;
import org.eclipse.egit.github.core.RepositoryId;
import org.eclipse.egit.github.core.service.RepositoryService;
import org.jenkinsci.plugins.pipeline.github.client.ExtendedGitHubClient;
import org.jenkinsci.plugins.scriptsecurity.sandbox.whitelists.Whitelisted;

/**
 * Repo wrapper for use in groovy script
 */
public class RepositoryGroovyObject extends GroovyObjectSupport implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized in place of the transient job, so getJob can find the job again by full name
     * after deserialization.
     */
    private final String jobId;

    /**
     * Fetched once in the constructor and never refreshed by the code here, so the values can lag
     * behind GitHub.
     */
    private Repository repository;

    private transient Job job;

    private transient ExtendedGitHubClient gitHubClient;

    private transient RepositoryService repositoryService;


    /*package*/ RepositoryGroovyObject(@NonNull final Job job) throws Exception {
        // The job is assigned first so that the service chain used on the next lines reuses it
        // instead of looking it up.
        this.job = job;
        this.jobId = job.getFullName();

        RepositoryId repositoryId = GitHubHelper.getRepositoryId(job);
        // A null id means no GitHub repository could be derived from the job, so construction
        // fails before any fetch.
        if (repositoryId == null) {
            throw new IllegalStateException("Job is not a GitHub job");
        }
        this.repository = getRepositoryService().getRepository(repositoryId.getOwner(), repositoryId.getName());
    }

    private Job getJob() {
        if (this.job == null) {
            // Runs only when the transient field was lost. If no job has the stored full name, the
            // lookup fails with an exception.
            this.job = Jenkins.get().getItemByFullName(this.jobId, Job.class);
            if (this.job == null) {
                throw new IllegalStateException("Unable to find Job: "+this.jobId);
            }
        }
        return this.job;
    }

    private ExtendedGitHubClient getGitHubClient() {
        if (this.gitHubClient == null) {
            this.gitHubClient = GitHubHelper.getGitHubClient(getJob());
        }
        return this.gitHubClient;
    }

    private RepositoryService getRepositoryService() {
        if (this.repositoryService == null) {
            this.repositoryService = new RepositoryService(getGitHubClient());
        }
        return this.repositoryService;
    }

    @Whitelisted
    public String getName() {
        return repository.getName();
    }

    @Whitelisted
    public String getOwner() {
        return repository.getOwner().getLogin();
    }

    @Whitelisted
    public String getDefaultBranch() {
        return repository.getDefaultBranch();
    }

    @Whitelisted
    public String getDescription() {
        return repository.getDescription();
    }

    @Whitelisted
    public String getUrl() {
        return repository.getHtmlUrl();
    }

    @Whitelisted
    public String getCloneUrl() {
        return repository.getCloneUrl();
    }

    @Whitelisted
    public String getSshUrl() {
        return repository.getSshUrl();
    }

    @Whitelisted
    public String getGitUrl() {
        return repository.getGitUrl();
    }

    @Whitelisted
    public boolean isPrivate() {
        return repository.isPrivate();
    }

    @Whitelisted
    public boolean isFork() {
        return repository.isFork();
    }

    @Whitelisted
    public int getStargazersCount() {
        // The stargazer count is taken from the Repository's watchers value.
        return repository.getWatchers();
    }

    @Whitelisted
    public int getForksCount() {
        return repository.getForks();
    }

    @Whitelisted
    public int getOpenIssuesCount() {
        return repository.getOpenIssues();
    }

    @Whitelisted
    public String getLanguage() {
        return repository.getLanguage();
    }

    @Whitelisted
    public long getId() {
        return repository.getId();
    }

}
