// Does Jenkins' part for the README's run.
import com.coravy.hudson.plugins.github.GithubProjectProperty;

import hudson.model.Job;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;
import org.jenkinsci.plugins.pipeline.github.RepositoryGlobalVariable;

/**
 * Prints the repository variable for project URL args[0].
 */
public class Example {
    public static void main(final String[] args) throws Exception {
        Job job = new Job("example", new GithubProjectProperty(args[0]));
        System.out.println(DefaultGroovyMethods.getProperties(new RepositoryGlobalVariable().getValue(() -> () -> job)));
    }
}
