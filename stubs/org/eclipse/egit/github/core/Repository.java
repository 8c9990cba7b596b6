// Stand-in for egit's newer Repository, with default_branch; shadows the served 2.1.5's.
package org.eclipse.egit.github.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class Repository implements Serializable {
    private String name, defaultBranch, description, htmlUrl, cloneUrl, sshUrl, gitUrl, language;
    private User owner;
    @SerializedName("private")
    private boolean isPrivate;
    private boolean fork;
    private int watchers, forks, openIssues;
    private long id;
}
