/* Stand-in for the outside installer framework: this class replaces its process launch settings. */
package oracle.install.commons.system.process;

/**
 * What {@link ProcessLauncher} starts: a process builder with its command, directory and
 * environment.
 */
public class ProcessLaunchInfo
{
    private final ProcessBuilder processBuilder;

    public ProcessLaunchInfo(ProcessBuilder processBuilder)
    {
        this.processBuilder = processBuilder;
    }

    public ProcessBuilder getProcessBuilder()
    {
        return processBuilder;
    }
}
