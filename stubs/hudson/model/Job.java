// Stand-in for Jenkins' Job: a full name and one job property.
package hudson.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class Job {
    @Getter
    private final String fullName;
    private final Object property;

    public <T> T getProperty(final Class<T> type) {
        return type.isInstance(property) ? type.cast(property) : null;
    }
}
