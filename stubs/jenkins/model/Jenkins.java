// Stand-in for Jenkins itself, which holds no jobs here.
package jenkins.model;

public class Jenkins {
    public static Jenkins get() {
        return new Jenkins();
    }

    public <T> T getItemByFullName(final String fullName, final Class<T> type) {
        return null;
    }
}
