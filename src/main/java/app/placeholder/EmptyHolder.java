/*
 * Declares an empty final class that nothing can extend.
 */
package app.placeholder;

public final class EmptyHolder {
}
