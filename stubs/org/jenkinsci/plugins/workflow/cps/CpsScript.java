// Stand-in for workflow-cps' CpsScript, a running pipeline script.
package org.jenkinsci.plugins.workflow.cps;

import hudson.model.Run;

public interface CpsScript {
    Run $build();
}
