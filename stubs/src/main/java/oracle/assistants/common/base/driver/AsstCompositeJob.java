/* Stand-in for the outside shared assistant library: this replaces its composite job. */
package oracle.assistants.common.base.driver;

import oracle.install.commons.util.progress.CompositeJob;

/**
 * A job made of child jobs, as the assistant builds them; subclasses run the children in order.
 */
public abstract class AsstCompositeJob extends CompositeJob
{
}
