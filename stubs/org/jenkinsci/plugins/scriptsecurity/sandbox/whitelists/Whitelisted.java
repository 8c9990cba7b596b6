// Stand-in for script-security's @Whitelisted.
package org.jenkinsci.plugins.scriptsecurity.sandbox.whitelists;

public @interface Whitelisted {
}
