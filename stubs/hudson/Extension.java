// Stand-in for Jenkins' @Extension.
package hudson;

public @interface Extension {
}
