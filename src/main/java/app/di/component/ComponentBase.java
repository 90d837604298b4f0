/*
 * An empty abstract base type with no members of its own.
 */
package app.di.component;

public abstract class ComponentBase {}
