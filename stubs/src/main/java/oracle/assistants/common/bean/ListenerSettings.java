/* Stand-in for the outside shared assistant library: the settings of a listener. */
package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;
import oracle.net.ca.cx.backend.Listener;

/**
 * The settings of a listener.
 */
@BeanDef(value = "ListenerSettings")
public class ListenerSettings extends Bean
{
    private String listenerName;
    private int listenerPort;
    private String listenerHome;
    private Listener lsnrObject;

    @PropertyDef(value = "oracle_assistants_common_listenersettings_listenerName")
    public String getListenerName()
    {
        return listenerName;
    }

    public void setListenerName(String listenerName)
    {
        this.listenerName = listenerName;
    }

    @PropertyDef(value = "oracle_assistants_common_listenersettings_listenerPort")
    public int getListenerPort()
    {
        return listenerPort;
    }

    public void setListenerPort(int listenerPort)
    {
        this.listenerPort = listenerPort;
    }

    @PropertyDef(value = "oracle_assistants_common_listenersettings_listenerHome")
    public String getListenerHome()
    {
        return listenerHome;
    }

    public void setListenerHome(String listenerHome)
    {
        this.listenerHome = listenerHome;
    }

    /**
     * The listener's network configuration.
     */
    @PropertyDef(value = "oracle_assistants_common_listenersettings_lsnrObject")
    public Listener getLsnrObject()
    {
        return lsnrObject;
    }

    public void setLsnrObject(Listener lsnrObject)
    {
        this.lsnrObject = lsnrObject;
    }
}
