/* Stand-in for the outside installer framework: this interface replaces its application listener. */
package oracle.install.commons.util;

/**
 * Told of the application's events, such as its shutdown.
 */
public interface ApplicationListener
{
    void update(ApplicationEvent e);
}
