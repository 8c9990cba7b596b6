/*
 * Drives the githubRepository global without Jenkins, using stub jobs and a local HTTP server that
 * answers as the GitHub API.
 */
package org.jenkinsci.plugins.pipeline.github;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.coravy.hudson.plugins.github.GithubProjectProperty;
import com.sun.net.httpserver.HttpServer;

import hudson.model.Job;

import java.net.InetSocketAddress;

import org.junit.Test;

public class RepositoryGlobalVariableTest {

    /**
     * Nests two lambdas: the script returns a build whose parent is this job. A null URL leaves
     * the job with no GitHub property.
     */
    private static RepositoryGroovyObject valueFor(final String url) throws Exception {
        Job job = new Job("job", url == null ? null : new GithubProjectProperty(url));
        return (RepositoryGroovyObject) new RepositoryGlobalVariable().getValue(() -> () -> job);
    }

    @Test
    public void readsTheJobsRepository() throws Exception {
        // Binding to port 0 lets the system pick a free port, which is read back to build the
        // job's URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The test expects requests to a non-github.com host to carry an /api/v3 prefix.
        server.createContext("/api/v3/repos/octo/hello", exchange -> {
            byte[] json = "{\"owner\":{\"login\":\"octo\"},\"default_branch\":\"main\",\"private\":true}".getBytes();
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        RepositoryGroovyObject repository = valueFor("http://127.0.0.1:" + server.getAddress().getPort() + "/octo/hello");
        // Stopping the server before any getter is read means the repository data must be fetched
        // while the object is built.
        server.stop(0);
        assertEquals("octo main true", repository.getOwner() + " " + repository.getDefaultBranch() + " " + repository.isPrivate());
    }

    @Test
    public void refusesAJobWithoutAGitHubRepository() {
        // Covers two cases: a job with no property, and a URL that names an owner but no
        // repository.
        for (String url : new String[] {null, "https://github.com/octo"}) {
            assertEquals("Job is not a GitHub job", assertThrows(IllegalStateException.class, () -> valueFor(url)).getMessage());
        }
    }
}
