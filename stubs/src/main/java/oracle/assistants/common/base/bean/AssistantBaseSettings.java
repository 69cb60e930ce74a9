/* Stand-in for the outside shared assistant library: the base of an assistant's top-level settings bean. */
package oracle.assistants.common.base.bean;

import oracle.install.commons.util.Bean;

/**
 * The base of an assistant's top-level settings bean; subclasses fire the changes of their
 * properties through the inherited property change support.
 */
public abstract class AssistantBaseSettings extends Bean
{
}
