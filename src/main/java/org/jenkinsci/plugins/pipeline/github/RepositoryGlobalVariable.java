/*
 * Registers a pipeline global named githubRepository whose value wraps the job that owns the
 * running build.
 */
package org.jenkinsci.plugins.pipeline.github;

import hudson.Extension;

import org.jenkinsci.plugins.workflow.cps.CpsScript;
import org.jenkinsci.plugins.workflow.cps.GlobalVariable;

@Extension
public class RepositoryGlobalVariable extends GlobalVariable {

    @Override
    public String getName() {
        return "githubRepository";
    }

    @Override
    public Object getValue(final CpsScript script) throws Exception {
        // Each read builds a new object from the current build's parent job.
        return new RepositoryGroovyObject(script.$build().getParent());
    }
}
