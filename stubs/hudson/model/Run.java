// Stand-in for Jenkins' Run.
package hudson.model;

public interface Run {
    Job getParent();
}
