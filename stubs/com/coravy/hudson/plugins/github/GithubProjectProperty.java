// Stand-in for the GitHub plugin's job property: the GitHub project URL.
package com.coravy.hudson.plugins.github;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class GithubProjectProperty {
    private final String projectUrlStr;
}
