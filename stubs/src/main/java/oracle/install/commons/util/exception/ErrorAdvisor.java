/* Stand-in for the outside installer framework: this interface replaces its error advisor. */
package oracle.install.commons.util.exception;

import oracle.install.commons.util.DefaultStatusMessage;

/**
 * Shows errors and messages to the user (a console in silent mode, a dialog in the wizard) and
 * tells the caller whether to go on. Registered with
 * {@link ExceptionManager#setErrMsgHandler(ErrorAdvisor)}.
 */
public interface ErrorAdvisor
{
    /**
     * Shows an error. The information (id, message, cause, action) is null when the error carries
     * no error code; then the error's own message stands.
     *
     * @param category the error's category type (e.g. "DBT"), or "Generic"
     */
    Advice adviceException(String category, Throwable error, ErrorInfo errorInfo);

    /**
     * Shows a status message, such as a validation warning.
     *
     * @param category the message's category type, or "Generic"
     */
    Advice adviceMessage(String category, DefaultStatusMessage message);
}
