/* Stand-in for the outside installer framework: the beans of a running flow. */
package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The beans of a running flow, looked up by class. Actions, validators and pages share their
 * settings through it; the first action usually adds the driver's setup beans.
 */
public class FlowContext
{
    private final List<Object> beans = new ArrayList<Object>();

    private FlowControl flowControl;

    private FlowWorker flowWorker;

    private Collection<FlowConfiguration.State> pages = Collections.emptyList();

    /**
     * Creates an empty context; the flow engine gives it its flow control.
     */
    public FlowContext()
    {
    }

    /**
     * Returns the bean of exactly this class, else the last added bean that is an instance of it,
     * else null.
     */
    public synchronized <T> T getBean(Class<T> type)
    {
        Object found = null;
        for (Object bean : beans)
        {
            if (bean.getClass() == type)
            {
                return type.cast(bean);
            }
            if (type.isInstance(bean))
            {
                found = bean;
            }
        }
        return type.cast(found);
    }

    /**
     * Adds a bean, replacing the bean of the same class if there is one. Null is ignored.
     */
    public synchronized void addBean(Object bean)
    {
        if (bean == null)
        {
            return;
        }
        for (int i = 0; i < beans.size(); i++)
        {
            if (beans.get(i).getClass() == bean.getClass())
            {
                beans.set(i, bean);
                return;
            }
        }
        beans.add(bean);
    }

    /**
     * Returns the control of the flow this context belongs to, or null outside a flow.
     */
    public FlowControl getFlowControl()
    {
        return flowControl;
    }

    void setFlowControl(FlowControl flowControl)
    {
        this.flowControl = flowControl;
    }

    /**
     * Returns whether the wizard can go back to the state of this id: a page it has shown in this
     * run and left forward. Always false in a silent run.
     */
    public boolean isTraversableStateId(String stateId)
    {
        for (FlowConfiguration.State page : pages)
        {
            if (page.id.equals(stateId))
            {
                return true;
            }
        }
        return false;
    }

    void setPages(Collection<FlowConfiguration.State> pages)
    {
        this.pages = pages;
    }

    synchronized FlowWorker getFlowWorker()
    {
        if (flowWorker == null)
        {
            flowWorker = new FlowWorker();
        }
        return flowWorker;
    }
}
