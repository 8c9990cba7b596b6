// Stand-in for workflow-cps' GlobalVariable.
package org.jenkinsci.plugins.workflow.cps;

public abstract class GlobalVariable {
    public abstract String getName();

    public abstract Object getValue(CpsScript script) throws Exception;
}
